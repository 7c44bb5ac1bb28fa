/*
 * Shares one main-looper Handler, so the runnables it runs execute on the UI thread.
 */
package z5;

import android.os.Handler;
import android.os.Looper;

public final class WindowHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
