// Stands in for ExoPlayer's obfuscated DASH ranged URI.
package u9;

public class j_2 {
    public final long start;
    public final long length;
    public final String uri;

    public j_2(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
