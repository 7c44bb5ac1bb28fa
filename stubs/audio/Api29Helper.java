// Stand-in for ExoPlayer's AudioAttributes.Api29.
package audio;

import android.media.AudioAttributes;

public class Api29Helper {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
