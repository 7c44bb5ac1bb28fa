// Stand-in for AndroidX fragment strict mode's Violation.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
