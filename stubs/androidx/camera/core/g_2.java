// Stand-in for CameraX's StreamSpec: the resolution a use case streams at.
package androidx.camera.core;

import android.util.Size;

public class g_2 {
    public final Size a;

    public g_2(Size a) {
        this.a = a;
    }
}
