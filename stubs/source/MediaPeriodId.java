// Stand-in for ExoPlayer's MediaSource.MediaPeriodId.
package source;

public class MediaPeriodId {
}
