// Stand-in for kotlin-reflect's LockBasedStorageManager.
package kotlin.reflect.jvm.internal.impl.storage;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    public final String debugText;

    public k_2(String debugText) {
        this.debugText = debugText;
    }

    public <K, V> Function1<K, V> d(Function1<K, V> compute) {
        HashMap<K, V> cache = new HashMap<>();
        return key -> {
            synchronized (cache) {
                if (!cache.containsKey(key)) {
                    cache.put(key, compute.invoke(key));
                }
                return cache.get(key);
            }
        };
    }
}
