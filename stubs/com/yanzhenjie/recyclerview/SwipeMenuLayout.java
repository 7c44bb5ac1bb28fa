// Stand-in for com.yanzhenjie.recyclerview.SwipeMenuLayout (swipe menu library)
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    public boolean o;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public void c() {
        o = false;
    }
}
