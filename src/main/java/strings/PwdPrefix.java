/*
 * Starts a StringBuilder holding the given string, for callers to append to.
 */
package strings;

public class PwdPrefix {
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
