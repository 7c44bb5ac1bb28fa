/*
 * Adapts a plain Runnable to a QueuedTask so it can carry a scheduled time and queue.
 */
package app.dispatch2;

import kotlinx.coroutines.y;

public final class WrappedTask extends QueuedTask {
    public final Runnable block;

    public WrappedTask(Runnable block, long scheduledTime, androidx.viewpager2.widget.b_2 queue) {
        super(scheduledTime, queue);
        this.block = block;
    }

    @Override
    public final void run() {
        // The finally block touches queue after the block ends, whether it returned or threw.
        try {
            block.run();
        } finally {
            queue.getClass();
        }
    }

    @Override
    public final String toString() {
        // Renders as Task[<simple class name>@<y.h of block>, <scheduledTime>, <queue>].
        return "Task[" + block.getClass().getSimpleName() + "@" + y.h(block) + ", " + scheduledTime + ", " + queue + "]";
    }
}
