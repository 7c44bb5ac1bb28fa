// Stands in for AndroidX core's Pair.
package androidx.core.util;

public class b_2<F, S> {
    public final F a;
    public final S b;
    public b_2(F a, S b) {
        this.a = a;
        this.b = b;
    }
}
