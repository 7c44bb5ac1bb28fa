// Stand-in for a CameraX holder of one object (b).
package androidx.camera.core;

public class b1_2 {
    public Object b;
}
