// Stand-in for the HTTPDNS SDK's resolved IP entry.
package x2;

public class c_2 {
    public String a;
    public int b;
    public int c;
    public float d;
}
