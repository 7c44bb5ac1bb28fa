// Stand-in for AndroidX core's ContentInfoCompat.
package androidx.core.view;

public class i_2 {
    public final q7.ContentInfoWrapper a;

    public i_2(q7.ContentInfoWrapper a) {
        this.a = a;
    }
}
