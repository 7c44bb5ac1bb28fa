// Stand-in for CameraX's Preview.Builder.
package androidx.camera.core;

import androidx.camera.core.impl.c1_2;

public class f1_2 {
    public final c1_2 a = new c1_2();
}
