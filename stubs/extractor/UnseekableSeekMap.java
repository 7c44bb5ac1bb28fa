// Stand-in for ExoPlayer's SeekMap.Unseekable.
package extractor;

public class UnseekableSeekMap implements SeekMap {
    final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return false;
    }
}
