// Stand-in for ExoPlayer's LoadEventInfo.
package media;

public class LoadInfo {
}
