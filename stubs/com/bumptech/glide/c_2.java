// Stand-in for the panel library's container visibility helper: shows the container while it has items, else hides it.
package com.bumptech.glide;

import android.view.View;
import android.widget.FrameLayout;

public class c_2 {
    public static void B(FrameLayout container, boolean hasItems, boolean animate, boolean keepSpace) {
        container.setVisibility(hasItems ? View.VISIBLE : keepSpace ? View.INVISIBLE : View.GONE);
    }
}
