/*
 * A fixed-size executor of daemon threads that all share one name.
 */
package app.dispatch2;

import androidx.viewpager2.widget.b_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkerPool extends ThreadPoolExecutor {
    public WorkerPool(int threads, String name) {
        super(threads, threads, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), block -> {
            Thread thread = new Thread(block, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void dispatch(Runnable block, b_2 queue, boolean tail) {
        // A QueuedTask runs as is; any other block is wrapped together with its submit time in
        // nanoseconds and the queue.
        execute(block instanceof QueuedTask ? block : new WrappedTask(block, System.nanoTime(), queue));
    }

    public static void dispatchDefault(WorkerPool pool, Runnable block, boolean tail, int mask) {
        // The 4 bit of mask forces tail to false; for example mask 4 with tail true passes false.
        pool.dispatch(block, TaskQueues.defaultQueue, (mask & 4) == 0 && tail);
    }
}
