// Stand-in for ExoPlayer's TrackIdGenerator: a() makes the next id (d) and its format id (e = prefix + id); b() checks one was made.
package c9;

public final class e0_2 {
    private final String prefix;
    private final int first;
    private final int increment;
    public int d = Integer.MIN_VALUE;
    public String e;

    public e0_2(String prefix, int first, int increment) {
        this.prefix = prefix;
        this.first = first;
        this.increment = increment;
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + increment;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
