// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    private final CameraCharacteristics a;

    public CameraCharacteristicsCompat(CameraCharacteristics a) {
        this.a = a;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Reads straight through, without CameraX's value cache.
        return a.get(key);
    }
}
