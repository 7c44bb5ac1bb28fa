// Stand-in for CameraX's tag bundle.
package androidx.camera.core.impl;

public class v1_2 {
    public static final v1_2 b = new v1_2();
}
