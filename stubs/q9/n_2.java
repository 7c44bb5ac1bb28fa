// Stand-in for ExoPlayer's LoadEventInfo.
package q9;

public class n_2 extends media.LoadInfo {
}
