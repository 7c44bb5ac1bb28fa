package menu;

import android.os.Handler;
import android.os.Looper;

public final class MenuExecutor {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
