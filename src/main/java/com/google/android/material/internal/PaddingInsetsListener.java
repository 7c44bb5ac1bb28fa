/*
 * Callback type that ViewUtils.doOnApplyWindowInsets wraps and calls on each insets dispatch for a
 * registered view.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.t2_2;

public interface PaddingInsetsListener {
    /**
     * Receives the padding captured at registration and returns the insets.
     */
    t2_2 K(View view, t2_2 insets, l0_2 padding);
}
