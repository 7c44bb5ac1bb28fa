// Stand-in for ExoPlayer's DashMediaSource time-sync callback.
package dash;

public class TimeSyncCallback {
    public final MediaSource mediaSource;
    public final long offsetMs;

    public interface MediaSource {
        void update(boolean scheduleRefresh);

        void setElapsedRealtimeOffsetMs(long offsetMs);
    }

    public TimeSyncCallback(MediaSource mediaSource, long offsetMs) {
        this.mediaSource = mediaSource;
        this.offsetMs = offsetMs;
    }

    public void onResolved() {
        mediaSource.setElapsedRealtimeOffsetMs(offsetMs);
        mediaSource.update(true);
    }
}
