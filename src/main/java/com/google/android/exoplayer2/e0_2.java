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
}
