package com.google.android.exoplayer2;

/** The player; y1 returns its current timeline. */
public class e0_2 implements y1_2 {
    public Object timeline;

    public Object y1() {
        return timeline;
    }

    /** The surface the video is drawn on; null clears it. */
    public Object videoOutput;

    public void T1(Object output) {
        videoOutput = output;
    }

    /** The analytics collector, the last video size and the player's listeners. */
    public final analytics.PlaybackCollector r = new analytics.PlaybackCollector();
    public videoformat.VideoSize X0;
    public final Listeners l = new Listeners();

    public static final class Listeners extends java.util.concurrent.CopyOnWriteArraySet<Object> {
        public void e(int eventId, java.util.function.Consumer<Object> event) {
            for (Object listener : this) event.accept(listener);
        }
    }
}
