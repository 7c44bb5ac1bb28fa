package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.u0_2;

/** Asks for window insets once the view is attached, then stops listening. */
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
