// Stand-in for CameraX's ImageProxy.
package androidx.camera.core;

public interface v0_2 extends AutoCloseable {
    t0_2 L();

    @Override
    void close();

    default int b() {
        return 0;
    }

    /**
     * Gives 0 unless overridden, unlike CameraX's ImageProxy, which leaves getHeight abstract.
     */
    default int getHeight() {
        return 0;
    }
}
