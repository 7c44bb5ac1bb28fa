// Stand-in for CameraX's ImageInfo.
package androidx.camera.core;

public interface t0_2 {
    /**
     * Gives 0 here; in CameraX every ImageInfo implements getTimestamp.
     */
    default long getTimestamp() {
        return 0;
    }
}
