// Stands in for CameraX's Quirks (obfuscated): the quirks that apply to this device.
package androidx.camera.core.impl;

import java.util.List;

public class h1_2 {
    final List<?> a;
    public h1_2(List<?> a) {
        this.a = a;
    }

    public Object b(Class<?> type) {
        for (Object q : a) {
            if (type.isInstance(q)) {
                return q;
            }
        }
        return null;
    }
}
