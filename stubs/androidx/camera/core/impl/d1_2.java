// Stand-in for CameraX's PreviewConfig.
package androidx.camera.core.impl;

public class d1_2 extends p0_2 {
    public d1_2(c1_2 a) {
        super(a);
    }
}
