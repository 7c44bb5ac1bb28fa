// Stand-in for the HTTPDNS SDK's resolve reply.
package x2;

import java.util.List;

public class e {
    public String b;
    public String e;
    public String g;
    public String h;
    public a_2.S c;
    public List<H> d;
    public int i;

    public static class H {
        public String a;
        public int b;

        public H(String host, int ttl) {
            a = host;
            b = ttl;
        }
    }
}
