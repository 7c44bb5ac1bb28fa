/*
 * Cross-fades two action menu views as a ValueAnimator update listener. Each frame passes the
 * current Float value and the array c to d_2.b, then applies c's two entries as the alphas of a
 * and b.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Fades two ActionMenuViews together from one animated float.
 */
public final class FadeThroughUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Allocated once and reused for every frame; it must keep length 2 because the update reads
     * indexes 0 and 1.
     */
    public final float[] c = new float[2];
    public final ActionMenuView a;
    public final ActionMenuView b;

    public FadeThroughUpdateListener(ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.a = actionMenuView;
        this.b = actionMenuView2;
    }

    /**
     * The animator must produce Float values, for example from ValueAnimator.ofFloat; any other
     * value type throws ClassCastException on the cast.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // c is refilled on every frame from the animated value. c[0] drives a and c[1] drives b.
        com.bumptech.glide.d_2.b(this.c, ((Float) valueAnimator.getAnimatedValue()).floatValue());
        ActionMenuView actionMenuView = this.a;
        // Either view may be null. Only the views that are present get an alpha.
        if (actionMenuView != null) {
            actionMenuView.setAlpha(this.c[0]);
        }
        ActionMenuView actionMenuView2 = this.b;
        if (actionMenuView2 != null) {
            actionMenuView2.setAlpha(this.c[1]);
        }
    }
}
