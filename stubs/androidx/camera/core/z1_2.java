// Stand-in for CameraX's SurfaceRequest.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.k_2;

public class z1_2 {
    public final Size b;
    public final k_2 h = new k_2();
    public final k_2 i = new k_2();
    public Runnable releaseCallback;

    public z1_2(Size resolution) {
        this.b = resolution;
    }

    public void a(Surface surface, Runnable onReleased) {
        releaseCallback = onReleased;
        h.a(surface);
    }

    public boolean c() {
        // Completes with null, while CameraX fails it with WillNotProvideSurfaceException.
        return h.a(null);
    }

    public void d() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
