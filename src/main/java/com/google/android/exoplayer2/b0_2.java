package com.google.android.exoplayer2;

/** The player's listener of its video views. */
public class b0_2 {
    public final e0_2 a;

    public b0_2(e0_2 a) {
        this.a = a;
    }
}
