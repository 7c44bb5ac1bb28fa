// Stand-in for the HTTPDNS SDK's host record.
package x2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class a_2 {
    public S a;
    public String b;
    public String c;
    public String f;
    public String g;
    public String h;
    public int d;
    public int i;
    public long e;
    public List<c_2> j;

    public static class S {
        public final AtomicInteger f = new AtomicInteger();
        public int q;
    }
}
