// Stand-in for CameraX's Logger.
package androidx.camera.core;

import android.util.Log;

public final class a1_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
