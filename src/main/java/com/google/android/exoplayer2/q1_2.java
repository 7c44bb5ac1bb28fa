package com.google.android.exoplayer2;

/** The media-source list; h is its analytics collector. */
public class q1_2 {
    public Object h;
}
