// Stand-in for Material's CollapsingTextHelper.
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

public class c_2 {
    public final View a;
    public Typeface b;

    public c_2(View a) {
        this.a = a;
    }

    public boolean o(Typeface typeface) {
        if (b == typeface) {
            return false;
        }
        b = typeface;
        return true;
    }

    public void i(boolean force) {
        a.requestLayout();
        a.invalidate();
    }
}
