// Stands in for kotlin-reflect's ClassId: package name a, relative class name n.
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    public final String a, n;
    public b_2(String a, String n) { this.a = a; this.n = n; }
    public String b() { return a; }
}
