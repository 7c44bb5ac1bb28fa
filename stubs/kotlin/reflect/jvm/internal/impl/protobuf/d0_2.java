// Stands in for protobuf's RopeByteString (in kotlin-reflect).
package kotlin.reflect.jvm.internal.impl.protobuf;

public class d0_2 extends d_2 {
    public static final int[] h = new int[47];
    static {
        h[0] = h[1] = 1;
        for (int i = 2; i < 46; i++) {
            h[i] = h[i - 1] + h[i - 2];
        }
        h[46] = Integer.MAX_VALUE;
    }
    public final int b;
    public final int e;
    public final d_2 c;
    public final d_2 d;
    public d0_2(d_2 c, d_2 d) {
        super(c.size() + d.size());
        this.c = c;
        this.d = d;
        b = n;
        e = Math.max(c instanceof d0_2 ? ((d0_2) c).e : 0, d instanceof d0_2 ? ((d0_2) d).e : 0) + 1;
    }
    @Override public boolean o() {
        return b >= h[e];
    }
}
