/*
 * A FrameLayout that remembers its touch listener and offers every event to it during
 * interception, before the children handle the touch.
 */
package com.chat.base.window;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Root of a floating window: its touch listener sees the touches first, so a drag may start on a child. */
public class WindowRootLayout extends FrameLayout {
    public OnTouchListener touchListener;

    public WindowRootLayout(Context context) {
        super(context);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        super.setOnTouchListener(listener);
        // The listener is kept in a field because View offers no getter for it.
        touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // If the listener returns true, the event is intercepted and the children get a cancel;
        // otherwise normal FrameLayout interception decides.
        return touchListener != null && touchListener.onTouch(this, event) || super.onInterceptTouchEvent(event);
    }
}
