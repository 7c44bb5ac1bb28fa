/*
 * isNotEmpty treats null as empty, so only a non-null collection with elements gives true.
 */
package o5;

import java.util.Collection;

public class CollectionChecks {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
