// Stand-in for CameraX's Logger.
package androidx.camera.core.impl.utils;

import android.util.Log;

/**
 * Always logs, without CameraX's minimum-log-level check.
 */
public final class e {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void n(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
