/*
 * A double tap resets the zoom handler to one pointer, focused on the tap point, whatever kind is.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import zoom.ZoomGestureHandler;

public class ScaleGestureAdapter extends GestureDetector.SimpleOnGestureListener {
    public final ZoomGestureHandler handler;
    public final int kind;

    public ScaleGestureAdapter(ZoomGestureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        handler.setPointerCount(1);
        handler.setLastFocusX(e.getX());
        handler.setLastFocusY(e.getY());
        // Returning true marks the double tap as consumed.
        return true;
    }
}
