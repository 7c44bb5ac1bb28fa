// Stand-in for com.google.android.material.appbar.AppBarLayout (Material components)
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import androidx.core.view.t2_2;

public class AppBarLayout extends LinearLayout {
    public t2_2 g;
    public Drawable v;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return g == null ? 0 : g.a.f(1).b;
    }
}
