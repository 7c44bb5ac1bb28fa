/*
 * Insertion-ordered map read by position. keyAt copies all keys to an array on each call, and an
 * out-of-range index throws.
 */
package util;

import java.util.LinkedHashMap;

public class IndexedArrayMap extends LinkedHashMap<Object, Object> {
    public IndexedArrayMap(int capacity) {
        super(capacity);
    }

    public Object keyAt(int index) {
        return keySet().toArray()[index];
    }

    public Object valueAt(int index) {
        return get(keyAt(index));
    }
}
