// Stand-in for CameraX's Config.Option: the key of a use-case option.
package androidx.camera.core.impl;

public class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
