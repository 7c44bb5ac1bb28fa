// Stand-in for ExoPlayer's AudioAttributes.
package audio;

public class AudioConfig {
    public int contentType, flags, usage = 1, allowedCapturePolicy = 1, spatializationBehavior;
}
