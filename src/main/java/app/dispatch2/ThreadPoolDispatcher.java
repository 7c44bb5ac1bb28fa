/*
 * Coroutine dispatcher whose two entry points forward every runnable to its WorkerPool through
 * WorkerPool.dispatchDefault.
 */
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class ThreadPoolDispatcher extends ExecutorCoroutineDispatcher {
    /**
     * Must be assigned before the first dispatch, since both overrides read it without a null
     * check.
     */
    public WorkerPool pool;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        WorkerPool.dispatchDefault(pool, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext conte, Runnable runnable) {
        // Same call as dispatch but with the flag set to true and 2 in place of 6.
        WorkerPool.dispatchDefault(pool, runnable, true, 2);
    }
}
