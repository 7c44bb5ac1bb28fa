// Stand-in for the HTTPDNS SDK's cache entry (record and hit count).
package b3;

public class c_2 {
    public final x2.a_2 a;
    public int b;

    public c_2(x2.a_2 a) {
        this.a = a;
    }
}
