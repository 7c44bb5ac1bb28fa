// Stands in for kotlinx.coroutines' obfuscated debug strings (hex address).
package kotlinx.coroutines;

public final class y {
    public static String h(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
