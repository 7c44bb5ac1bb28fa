// Stand-in for CameraX's CameraSelector: its camera filters (none: the first camera).
package androidx.camera.core;

import java.util.LinkedHashSet;

public class q_2 {
    public final LinkedHashSet<Object> a;

    public q_2(LinkedHashSet<Object> a) {
        this.a = a;
    }
}
