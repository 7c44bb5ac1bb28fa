// Stand-in for Room's Migration.
package s1;

/**
 * Carries only its start and end version numbers and has no migrate step, unlike Room's abstract
 * Migration.
 */
public class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "Migration(" + a + "->" + b + ")";
    }
}
