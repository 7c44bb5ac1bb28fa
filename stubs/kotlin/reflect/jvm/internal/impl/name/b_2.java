// Stands in for kotlin-reflect's ClassId: package name a, relative class name b (also n).
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    public final F a;
    public final F b;
    public final String n;
    public b_2(String a, String n) {
        this.a = new F(a);
        this.b = new F(n);
        this.n = n;
    }

    public String b() {
        return a.toString();
    }

    public static class F {
        public final U a;
        F(String s) {
            a = new U(s);
        }

        public String toString() {
            return a.a;
        }
    }

    public static class U {
        public final String a;
        U(String s) {
            a = s;
        }

        public boolean c() {
            return a.isEmpty();
        }
    }
}
