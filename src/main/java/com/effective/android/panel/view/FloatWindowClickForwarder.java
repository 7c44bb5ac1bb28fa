/*
 * Pairs a listener with a FixedFloatWindow. onClick passes the clicked view straight to the
 * listener, and window is only held on the object.
 */
package com.effective.android.panel.view;

import android.view.View;

import floatwindow.FixedFloatWindow;

/** A click on a floating window's view, handed to the window's click listener. */
public final class FloatWindowClickForwarder implements View.OnClickListener {
    public final FixedFloatWindow window;
    public final View.OnClickListener listener;

    public FloatWindowClickForwarder(FixedFloatWindow window, View.OnClickListener listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
