// Stand-in for Glide's LruCache.
package androidx.camera.camera2.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c0_2 {
    private final LinkedHashMap<Object, Object> map;

    public c0_2(long maxSize) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                // Counts entries; Glide weighs them by getSize and reports evictions.
                return size() > maxSize;
            }
        };
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public void f(Object key, Object value) {
        map.put(key, value);
    }
}
