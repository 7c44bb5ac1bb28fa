// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher.
package audio;

public class AudioEventDispatcher {
    public final Object listener;

    /**
     * Takes no Handler, unlike ExoPlayer's dispatcher, which posts events through one.
     */
    public AudioEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
