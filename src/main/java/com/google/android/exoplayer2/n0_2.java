package com.google.android.exoplayer2;

/** A media format. */
public class n0_2 {
    public String sampleMimeType;
}
