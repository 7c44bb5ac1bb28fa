/*
 * Records each TextView's scaleX under one key in both capture methods, then l reads those values
 * back and returns a ValueAnimator from the start scale to the end scale, whose updates go to an
 * f_2 listener.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import y1.s0_2;

/**
 * Animates a TextView's horizontal scale between the start and end states. Pairs where either side
 * is missing or is not a TextView get no animator.
 */
public final class TextScale extends y1.k0_2 {
    @Override // y1.k0_2
    public final void e(s0_2 values) {
        // Views that are not TextViews record nothing, so their maps lack the key.
        View view = values.b;
        if (view instanceof TextView) {
            // Both capture methods write the same key, so l can read one value from each side.
            values.a.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override // y1.k0_2
    public final void h(s0_2 values) {
        View view = values.b;
        if (view instanceof TextView) {
            values.a.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override // y1.k0_2
    public final Animator l(ViewGroup viewGroup, s0_2 startValues, s0_2 endValues) {
        float startScale;
        float endScale;
        // Both sides must exist and both must hold TextViews before any value is read.
        if (startValues != null && endValues != null && (startValues.b instanceof TextView) && (endValues.b instanceof TextView)) {
            TextView textView = (TextView) endValues.b;
            HashMap map = startValues.a;
            HashMap map2 = endValues.a;
            // The stored values are cast to Float, so only Float values may be put under this key.
            if (map.get("android:textscale:scale") != null) {
                // A side without a recorded value counts as scale 1.0f. For example, start 0.8
                // with no end value animates 0.8 to 1.0.
                startScale = ((Float) map.get("android:textscale:scale")).floatValue();
            } else {
                startScale = 1.0f;
            }
            if (map2.get("android:textscale:scale") != null) {
                endScale = ((Float) map2.get("android:textscale:scale")).floatValue();
            } else {
                endScale = 1.0f;
            }
            // Equal scales return null, so this transition adds nothing for that view.
            if (startScale == endScale) {
                return null;
            }
            // For example, start 0.8 and end 1.2 give an animator whose values run from 0.8 to
            // 1.2; the f_2 created with the value 2 receives each update.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(startScale, endScale);
            // The listener is bound to the end-state view.
            ofFloat.addUpdateListener(new com.google.android.material.appbar.f_2(textView, 2));
            return ofFloat;
        }
        return null;
    }
}
