// Stand-in for CameraX's image-available listener.
package androidx.camera.core.impl;

public interface r0_2 {
    void a(s0_2 reader);
}
