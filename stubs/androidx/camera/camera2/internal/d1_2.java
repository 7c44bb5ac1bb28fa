// Stand-in for a CameraX camera2 internal that keeps a window token.
package androidx.camera.camera2.internal;

public class d1_2 {
    public final int b;
    public int c = -1;

    public d1_2(int b) {
        this.b = b;
    }

    public void a(int windowToken) {
        c = windowToken;
    }
}
