/*
 * Runs a task on the main thread after a delay, through one shared main-looper Handler.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }
}
