/*
 * handle marks the request's key as in use, removes it from the available set, bumps pendingCount
 * and raises the key's count by one. Counts live in a HashMap, or under the entry's int id when
 * referenceCounts holds a SparseIntArray.
 */
package util;

import android.util.SparseIntArray;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import pooling.PoolRequest;
import pooling.PooledEntry;

/** Pooled entries with a reference count each: in use while counted, available when the count drops to 0. */
public class ReferenceCountingPool {
    public int pendingCount;
    public Object referenceCounts = new HashMap<Object, Integer>();
    public final Set<Object> inUse = new HashSet<>();
    public final Set<Object> available = new HashSet<>();

    @SuppressWarnings("unchecked")
    public void handle(PoolRequest request) {
        Object key = request.key;
        pendingCount++;
        available.remove(key);
        inUse.add(key);
        if (referenceCounts instanceof SparseIntArray) {
            SparseIntArray counts = (SparseIntArray) referenceCounts;
            int id = ((PooledEntry) key).id;
            // SparseIntArray.get returns 0 for a missing id, so the first request stores 1, just
            // as merge does for a new map key.
            counts.put(id, counts.get(id) + 1);
        } else {
            ((Map<Object, Integer>) referenceCounts).merge(key, 1, Integer::sum);
        }
    }
}
