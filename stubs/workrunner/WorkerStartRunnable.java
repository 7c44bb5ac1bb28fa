// Stand-in for WorkManager's worker start runnable.
package workrunner;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkerStartRunnable {
    public final SettableFuture<Object> resultFuture = new SettableFuture<>();
    public final ConstraintTrackingWorker worker;

    public WorkerStartRunnable(ConstraintTrackingWorker worker) {
        this.worker = worker;
    }
}
