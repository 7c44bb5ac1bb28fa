// Stand-in for the picture selector's preview page.
package com.luck.picture.lib;

public class PictureSelectorPreviewFragment extends android.app.Fragment {
}
