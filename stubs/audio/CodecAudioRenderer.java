// Stand-in for ExoPlayer's MediaCodecAudioRenderer with its event dispatcher.
package audio;

import android.os.Handler;

public class CodecAudioRenderer {
    public final EventDispatcher eventDispatcher;

    public CodecAudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public interface Listener {
        void onAudioSinkError(Exception e);
    }

    public static class EventDispatcher {
        public final Handler handler;
        public final Listener listener;

        public EventDispatcher(Handler handler, Listener listener) {
            // Unlike ExoPlayer, a null handler beside a listener passes unchecked.
            this.handler = listener == null ? null : handler;
            this.listener = listener;
        }
    }
}
