package app.media;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves the tab indicator from the current tab towards the next one on every animation frame. */
public final class IndicatorAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SlidingTabIndicator indicator;
    private final View current;
    private final View next;

    public IndicatorAnimationUpdateListener(SlidingTabIndicator indicator, View current, View next) {
        this.indicator = indicator;
        this.current = current;
        this.next = next;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        indicator.setIndicatorPositionFromOffset(current, next, animator.getAnimatedFraction());
    }
}
