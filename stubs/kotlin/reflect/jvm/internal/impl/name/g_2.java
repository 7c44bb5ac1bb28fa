// Stands in for kotlin-reflect's Name.
package kotlin.reflect.jvm.internal.impl.name;

public class g_2 {
    final String s;
    public g_2(String s) {
        this.s = s;
    }

    public String b() {
        return s;
    }
}
