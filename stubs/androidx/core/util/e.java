// Stand-in for AndroidX core's Preconditions.
package androidx.core.util;

public class e {
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
