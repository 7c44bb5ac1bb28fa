// Stand-in for ExoPlayer's data source that wraps an upstream one.
package x4;

public class a_2 implements ma.k_2 {
    public final ma.k_2 upstream;

    public a_2(ma.s_2 upstream) {
        this.upstream = upstream;
    }
}
