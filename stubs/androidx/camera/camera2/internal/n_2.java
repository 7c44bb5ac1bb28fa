// Stand-in for CameraX's request-complete listener.
package androidx.camera.camera2.internal;

public class n_2 {
}
