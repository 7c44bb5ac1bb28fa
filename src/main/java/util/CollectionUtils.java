/*
 * True only for a non-null collection with at least one element.
 */
package util;

public class CollectionUtils {
    public static boolean isNotEmpty(java.util.Collection<?> c) {
        return c != null && !c.isEmpty();
    }
}
