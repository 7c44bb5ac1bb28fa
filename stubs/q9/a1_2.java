// Stand-in for ExoPlayer's TrackGroup.
package q9;

public class a1_2 {
    public final String a;

    public a1_2(String id) {
        a = id;
    }
}
