// Stands in for Material's obfuscated animator update listeners (kind 2: text scale).
package com.google.android.material.appbar;

public final class f_2 implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final android.view.View view;
    public final int kind;

    public f_2(android.view.View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onAnimationUpdate(android.animation.ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
