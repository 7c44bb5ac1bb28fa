// Stands in for AndroidX core's Insets.
package androidx.core.graphics;

/**
 * Built straight from platform Insets here; AndroidX keeps the constructor private and offers
 * factories such as of.
 */
public final class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public Insets(android.graphics.Insets i) {
        left = i.left;
        top = i.top;
        right = i.right;
        bottom = i.bottom;
    }
}
