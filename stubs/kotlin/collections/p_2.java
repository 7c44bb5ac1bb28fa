// Stands in for kotlin-stdlib's firstOrNull.
package kotlin.collections;

import java.util.List;

public class p_2 {
    public static Object K(List<?> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
