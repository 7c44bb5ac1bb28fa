/*
 * Routes coroutine work onto the worker pool of the shared ThreadPoolDispatcher held in
 * DispatcherHolder, tagging every task with TaskQueues.defaultQueue. Both overrides differ only in
 * the flag passed to the pool.
 */
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutorDispatcher extends CoroutineDispatcher {
    /**
     * Single shared instance; the class keeps no state of its own, so one object serves all
     * callers.
     */
    public static final ExecutorDispatcher instance = new ExecutorDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        ThreadPoolDispatcher dispatcher = DispatcherHolder.dispatcher;
        androidx.viewpager2.widget.b_2 queue = TaskQueues.defaultQueue;
        // Passes false, marking an ordinary dispatch, while dispatchYield below passes true for
        // the same runnable and queue.
        dispatcher.pool.dispatch(runnable, queue, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        ThreadPoolDispatcher dispatcher = DispatcherHolder.dispatcher;
        androidx.viewpager2.widget.b_2 queue = TaskQueues.defaultQueue;
        dispatcher.pool.dispatch(runnable, queue, true);
    }
}
