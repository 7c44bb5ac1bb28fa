// Stand-in for CameraX's settable image proxy.
package androidx.camera.core;

import android.util.Size;
import info.CaptureImageInfo;

public class n1_2 implements v0_2 {
    public final v0_2 a;
    final Size size;
    final CaptureImageInfo info;

    public n1_2(v0_2 image, Size size, CaptureImageInfo info) {
        a = image;
        this.size = size;
        this.info = info;
    }

    public int b() { return size.getWidth(); }
    public int getHeight() { return size.getHeight(); }
    public CaptureImageInfo L() { return info; }
}
