// Stand-in for ExoPlayer's ProgressiveMediaPeriod.
package source;

public class ProgressiveMediaPeriod {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public Object icyHeaders;
    public extractor.SeekMap seekMap;
    public long durationUs;
    public boolean isLengthKnown;
    public boolean isLive;
    public boolean prepared;
    public int dataType;
    public Listener listener;

    public void maybeFinishPrepare() {
        // Needs only a seek map, unlike ExoPlayer, which also waits for track formats and notifies
        // the listener.
        prepared = seekMap != null;
    }
}
