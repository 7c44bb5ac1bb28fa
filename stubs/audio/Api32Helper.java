// Stand-in for ExoPlayer's AudioAttributes.Api32.
package audio;

import android.media.AudioAttributes;

public class Api32Helper {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
