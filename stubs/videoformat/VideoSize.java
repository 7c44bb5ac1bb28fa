// Stand-in for ExoPlayer's VideoSize.
package videoformat;

/**
 * Carries only width and height, unlike ExoPlayer's VideoSize, which also holds unapplied rotation
 * degrees and pixel width-height ratio.
 */
public class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
