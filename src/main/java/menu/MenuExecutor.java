/*
 * post hands the task to Scheduler.postDelayed with a zero delay.
 */
package menu;

import threading.Scheduler;

public final class MenuExecutor {
    public static void post(Runnable task) {
        Scheduler.postDelayed(task, 0L);
    }
}
