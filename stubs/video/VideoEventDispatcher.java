// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher.
package video;

public class VideoEventDispatcher {
    public final Object listener;

    public VideoEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
