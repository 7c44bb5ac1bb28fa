// Stand-in for WorkManager's ConstraintTrackingWorker: its lock, unmet flag and result.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public final SettableFuture<Object> future = new SettableFuture<>();

    /**
     * Starts no work; only returns the future.
     */
    public com.google.common.util.concurrent.ListenableFuture<Object> startWork() {
        return future;
    }
}
