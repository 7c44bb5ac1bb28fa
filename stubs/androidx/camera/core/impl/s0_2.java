// Stand-in for CameraX's image reader interface.
package androidx.camera.core.impl;

public interface s0_2 {
    androidx.camera.core.v0_2 Q();
    androidx.camera.core.v0_2 j();
    void close();
    int getHeight();
    int b();
    int L();
    int k();
    android.view.Surface getSurface();
    void R(r0_2 listener, java.util.concurrent.Executor executor);
    void n();
}
