// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package workresult;

public class RetryResult {
}
