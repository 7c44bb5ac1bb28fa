/*
 * Runnable that acts only for kind 2: it closes the given web container activity unless it is
 * already finishing. Any other kind does nothing.
 */
package kc;

import com.chat.base.floating.fixed.WebContainerActivity;

/** kind 2: the page went to the floating window, so the empty web container closes without animation. */
public final class DelayedActivityTask implements Runnable {
    public final WebContainerActivity activity;
    public final int kind;

    public DelayedActivityTask(WebContainerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && !activity.isFinishing()) {
            activity.finish();
            // Zero for both animation resources replaces the default exit transition; the call has
            // to follow finish to apply to this close.
            activity.overridePendingTransition(0, 0);
        }
    }
}
