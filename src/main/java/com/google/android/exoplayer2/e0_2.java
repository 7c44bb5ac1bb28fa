package com.google.android.exoplayer2;

/** The player; y1 returns its current timeline. */
public class e0_2 implements y1_2 {
    public Object timeline;

    public Object y1() {
        return timeline;
    }
}
