// Stand-in for ExoPlayer's audio event dispatch runnable.
package audio;

public class DispatchTask implements Runnable {
    private final CodecAudioRenderer.EventDispatcher a;
    private final Exception b;
    private final int c;

    public DispatchTask(CodecAudioRenderer.EventDispatcher a, Exception b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        // Any other kind does nothing in this stub.
        if (c == 6) {
            a.listener.onAudioSinkError(b);
        }
    }
}
