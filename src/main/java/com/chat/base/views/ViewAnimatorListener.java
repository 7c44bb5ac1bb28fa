/*
 * A full Animator.AnimatorListener that acts only on end. There it casts target to RedEnvelopePop
 * and sets the popup's openView rotation back to 0.
 */
package com.chat.base.views;

import android.animation.Animator;

import com.chat.redenvelop.pop.RedEnvelopePop;

/** Kind 18: the envelope coin's flip; when it ends or is cancelled the coin faces front again. */
public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public ViewAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * The cast is unchecked: a target that is not a RedEnvelopePop throws ClassCastException when
     * the animation ends, whatever kind holds.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ((RedEnvelopePop) target).openView.setRotationY(0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
