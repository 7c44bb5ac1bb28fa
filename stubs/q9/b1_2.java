// Stand-in for ExoPlayer's TrackGroupArray.
package q9;

public class b1_2 {
    public final int a;
    private final a1_2[] b;

    public b1_2(a1_2... groups) {
        b = groups;
        a = groups.length;
    }

    public a1_2 a(int index) {
        return b[index];
    }
}
