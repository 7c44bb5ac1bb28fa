// Stand-in for CameraX's options bundle: use-case options by key.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class c1_2 {
    public final Map<c_2, Object> a = new LinkedHashMap<>();

    public void g(c_2 key, Object value) {
        a.put(key, value);
    }

    public static c1_2 b(c1_2 from) {
        c1_2 copy = new c1_2();
        copy.a.putAll(from.a);
        return copy;
    }
}
