// Stand-in for ExoPlayer's MediaPeriodId.
package media;

public class PeriodKey extends source.MediaPeriodId {
}
