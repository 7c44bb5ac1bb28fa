/*
 * Holds one shared static queue, which WorkerPool.dispatchDefault passes for default dispatches.
 */
package app.dispatch2;

import androidx.viewpager2.widget.b_2;

public final class TaskQueues {
    public static final b_2 defaultQueue = new b_2(0);
}
