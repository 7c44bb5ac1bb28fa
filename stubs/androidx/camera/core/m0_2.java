// Stand-in for a closeable CameraX resource.
package androidx.camera.core;

public interface m0_2 extends AutoCloseable {
    @Override
    void close();
}
