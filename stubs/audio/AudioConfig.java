// Stand-in for ExoPlayer's AudioAttributes.
package audio;

/**
 * Fields are public and mutable here, unlike ExoPlayer's final fields.
 */
public class AudioConfig {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int allowedCapturePolicy = 1;
    public int spatializationBehavior;
}
