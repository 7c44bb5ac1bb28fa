// Stand-in for the HTTPDNS SDK's host record.
package x2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class a_2 {
    public S a;
    public String b, c, f, g, h;
    public int d, i;
    public long e;
    public List<c_2> j;

    public static class S {
        public final AtomicInteger f = new AtomicInteger();
        public int q;
    }
}
