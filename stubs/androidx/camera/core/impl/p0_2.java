// Stand-in for CameraX's image-output config: a use case's options, checked before use.
package androidx.camera.core.impl;

public class p0_2 {
    public final c1_2 a;

    public p0_2(c1_2 a) {
        this.a = a;
    }

    public static void e(p0_2 config) {
        if (!config.a.a.containsKey(q0_2.r0)) {
            throw new IllegalArgumentException("No resolution selector");
        }
    }
}
