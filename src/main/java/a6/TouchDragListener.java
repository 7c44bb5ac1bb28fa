/*
 * Moves a floating window with the finger. refresh must run after the root view is attached,
 * because the screen size and slop stay zero until it runs. onTouch records the press, waits for
 * movement past the slop, then rewrites the layout params x and y and asks the window to relayout.
 */
package a6;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import floatwindow.FixedFloatWindow;

/** Drags the floating window: a move beyond the touch slop shifts it, kept inside the screen. */
public final class TouchDragListener implements View.OnTouchListener {
    public FixedFloatWindow window;
    public View rootView;
    public int screenWidth;
    public int screenHeight;
    public int touchSlop;
    public float downX;
    public float downY;
    public int startX;
    public int startY;
    public boolean dragging;

    /** Reads the screen size and the touch slop; run once the root is attached. */
    public void refresh() {
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        touchSlop = ViewConfiguration.get(rootView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = window.windowParams;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once dragging has started the slop check is skipped, so small moves keep
                // following the finger.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    return false;
                }
                dragging = true;
                // MATCH_PARENT and WRAP_CONTENT are negative, so for those the measured view size
                // is used instead.
                int width = params.width > 0 ? params.width : rootView.getWidth();
                int height = params.height > 0 ? params.height : rootView.getHeight();
                params.x = move(params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, startX, dx, screenWidth - width);
                params.y = move(params.gravity & Gravity.VERTICAL_GRAVITY_MASK, Gravity.CENTER_VERTICAL, Gravity.BOTTOM, startY, dy, screenHeight - height);
                window.updateLayout();
                return true;
            // Up, cancel and other actions end the drag; returning true after a drag keeps the
            // release from also counting as a click.
            default:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
    }

    /** The offset from the gravity's edge (or from the centre), clamped so the window stays on screen. */
    private static int move(int gravity, int center, int far, int start, float delta, int free) {
        // Centred gravity offsets from the centre, within plus or minus half the free space: free
        // 400 and start plus delta 300 gives 200.
        if (gravity == center) {
            return (int) Math.max(-free / 2f, Math.min(free / 2f, start + delta));
        }
        // Right or bottom gravity measures from the far edge, so the delta is negated; negative
        // free space clamps the offset to 0.
        return (int) Math.max(0, Math.min(Math.max(free, 0), start + (gravity == far ? -delta : delta)));
    }
}
