package com.bumptech.glide;

import android.view.View;
import android.widget.FrameLayout;

public class c_2 {
    /** Shows the panel container while it has items, else hides it. */
    public static void B(FrameLayout container, boolean hasItems, boolean animate, boolean keepSpace) {
        container.setVisibility(hasItems ? View.VISIBLE : keepSpace ? View.INVISIBLE : View.GONE);
    }
}
