/*
 * Checks two animation helpers directly. TextScale is fed a start and an end capture of two text
 * views' scales. FadeThroughUpdateListener splits one animator's progress between two menus. The
 * end view is shared, so each capture reads the scale set on it just before.
 */
package com.google.android.material.internal;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.ActionMenuView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import y1.s0_2;

@RunWith(RobolectricTestRunner.class)
public class MaterialAnimatorsTest {
    private final android.content.Context ctx = RuntimeEnvironment.getApplication();
    private final TextView end = new TextView(ctx);

    /**
     * Each capture uses a fresh TextScale, with the start scale set before the first capture and
     * the end scale before the second; the result is null when no animator is made.
     */
    private ValueAnimator animator(View start, float from, float to) {
        s0_2 a = new s0_2();
        s0_2 b = new s0_2();
        a.b = start;
        b.b = end;
        start.setScaleX(from);
        new TextScale().e(a);
        end.setScaleX(to);
        new TextScale().h(b);
        return (ValueAnimator) new TextScale().l(null, a, b);
    }

    @Test
    public void textScaleAnimatorOnlyBetweenDifferentTextScales() {
        // Halfway from 0.8 to 1.2 is 1.0, which the end view's Y scale gets too.
        animator(new TextView(ctx), 0.8f, 1.2f).setCurrentFraction(0.5f);
        assertEquals(1.0f, end.getScaleY(), 1e-6f);
        // Equal scales, or a start that is not a TextView, give no animator.
        assertNull(animator(new TextView(ctx), 1.2f, 1.2f));
        assertNull(animator(new View(ctx), 0.8f, 1.2f));
    }

    @Test
    public void fadeThroughMovesAlphaFromFirstToSecondMenu() {
        ActionMenuView first = new ActionMenuView(ctx);
        ActionMenuView second = new ActionMenuView(ctx);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the fraction is the value passed on.
        animator.setInterpolator(null);
        animator.addUpdateListener(new FadeThroughUpdateListener(first, second));
        // At 0.25 the first menu is halfway out and the second hidden; at 0.75 the first is gone
        // and the second halfway in.
        animator.setCurrentFraction(0.25f);
        assertEquals("0.5 0.0", first.getAlpha() + " " + second.getAlpha());
        animator.setCurrentFraction(0.75f);
        assertEquals("0.0 0.5", first.getAlpha() + " " + second.getAlpha());
    }
}
