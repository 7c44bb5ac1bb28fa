// Stand-in for the picture selector's preview-injection listener.
package com.luck.picture.lib.interfaces;

public interface OnInjectActivityPreviewListener {
    com.luck.picture.lib.PictureSelectorPreviewFragment onInjectPreviewFragment();
}
