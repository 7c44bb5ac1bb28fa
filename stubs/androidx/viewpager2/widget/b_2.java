// Stands in for the coroutine scheduler's obfuscated task context.
package androidx.viewpager2.widget;

public final class b_2 {
    public final int mode;

    public b_2(int mode) {
        this.mode = mode;
    }

    public String toString() {
        return mode == 0 ? "Non-blocking" : "Blocking";
    }
}
