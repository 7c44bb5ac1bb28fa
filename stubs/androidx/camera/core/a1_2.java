// Stand-in for CameraX's Logger.
package androidx.camera.core;

public final class a1_2 {
    /**
     * Always logs, unlike CameraX's Logger, which first checks the log level.
     */
    public static void a(String tag, String msg) {
        androidx.camera.core.impl.utils.e.n(tag, msg);
    }
}
