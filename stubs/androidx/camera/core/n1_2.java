// Stand-in for CameraX's settable image proxy.
package androidx.camera.core;

import android.util.Size;

public class n1_2 implements v0_2 {
    public final v0_2 a;
    final Size size;
    final t0_2 info;

    public n1_2(v0_2 image, Size size, t0_2 info) {
        a = image;
        this.size = size;
        this.info = info;
    }

    public int b() {
        return size.getWidth();
    }

    public void close() {
        a.close();
    }

    public int getHeight() {
        return size.getHeight();
    }

    public t0_2 L() {
        return info;
    }
}
