/*
 * One static ThreadPoolDispatcher backed by a WorkerPool of daemon threads, with one thread per
 * available processor but at least two; close shuts the pool down.
 */
package app.dispatch2;

import java.util.concurrent.Executor;

public final class DispatcherHolder {
    public static final ThreadPoolDispatcher dispatcher = new ThreadPoolDispatcher() {
        {
            pool = new WorkerPool(Math.max(2, Runtime.getRuntime().availableProcessors()), "DefaultDispatcher-worker");
        }

        public Executor getExecutor() {
            return pool;
        }

        public void close() {
            pool.shutdown();
        }
    };
}
