/*
 * A Runnable dispatched by kind; only kind 5 acts, and its target must then be a TouchDragListener
 * or the cast throws.
 */
package app.dispatch;

import a6.TouchDragListener;

/** A task posted on a view; kind 5 reads the drag bounds once the floating window is attached. */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((TouchDragListener) target).refresh();
        }
    }
}
