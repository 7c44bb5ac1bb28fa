// Stand-in for CameraX's ImageAnalysis.Builder.
package androidx.camera.core;

import androidx.camera.core.impl.c1_2;

public class e0_2 {
    public final c1_2 a = new c1_2();
}
