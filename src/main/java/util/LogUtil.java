/*
 * Logs a warning with a throwable through Android Log, and also holds a shared lock object and a
 * mutable initialized flag.
 */
package util;

import android.util.Log;

public class LogUtil {
    public static final Object initLock = new Object();
    public static boolean initialized;

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
