/*
 * Any kind other than 1 takes the hide path, so 0 and every other value behave alike; the window
 * is fixed at construction.
 */
package z5;

import floatwindow.FixedFloatWindow;

/** kind 1 applies the window's layout params, kind 0 removes the window. */
public final class UpdateTask implements Runnable {
    public final FixedFloatWindow window;
    public final int kind;

    public UpdateTask(FixedFloatWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            window.updateLayout();
        } else {
            window.hide();
        }
    }
}
