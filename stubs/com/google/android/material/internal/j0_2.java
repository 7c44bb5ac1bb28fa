// Stand-in for Material's ViewUtils insets request on attach.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.u0_2;

public class j0_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        u0_2.c(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
