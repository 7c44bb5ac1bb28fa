// Stand-in for ExoPlayer's MediaLoadData.
package q9;

public class s_2 {
}
