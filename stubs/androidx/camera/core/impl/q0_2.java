// Stand-in for CameraX's ImageOutputConfig option keys.
package androidx.camera.core.impl;

public class q0_2 {
    public static final c_2 r0 = new c_2("camerax.core.imageOutput.resolutionSelector");
}
