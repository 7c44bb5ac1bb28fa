/*
 * The picker's preview fragment, with a public listener field for its owner.
 */
package com.chat.base.glide.preview;

public class CustomPreviewFragment extends com.luck.picture.lib.PictureSelectorPreviewFragment {
    public k2.PreviewFragmentListener listener;
}
