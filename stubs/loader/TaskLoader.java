// Stand-in for ExoPlayer's Loader.
package loader;

import android.os.SystemClock;
import java.io.IOException;
import retry.RetryDecision;

public class TaskLoader {
    public static final RetryDecision NO_RETRY = new RetryDecision(2, -9223372036854775807L);

    public static void startLoading(LoadTask task, LoaderCallback callback) {
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            try {
                task.load();
                callback.onLoadCompleted(task, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - start);
            } catch (IOException e) {
                callback.onLoadError(task, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - start, e, 1);
            }
        }, "TaskLoader").start();
    }
}
