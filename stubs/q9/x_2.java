// Stand-in for ExoPlayer's MediaSource.MediaPeriodId: period uid (a) and window sequence number (d).
package q9;

import media.PeriodKey;

public class x_2 extends PeriodKey {
    public final Object a;
    public final long d;

    public x_2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    public x_2 b(Object newPeriodUid) {
        return new x_2(newPeriodUid, d);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only uid and window sequence number, unlike ExoPlayer, which also compares ad
        // indices.
        return o instanceof x_2 && ((x_2) o).d == d && java.util.Objects.equals(((x_2) o).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, d);
    }
}
