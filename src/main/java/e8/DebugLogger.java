/*
 * Writes a message to logcat at debug level under the given tag.
 */
package e8;

import android.util.Log;

public class DebugLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
