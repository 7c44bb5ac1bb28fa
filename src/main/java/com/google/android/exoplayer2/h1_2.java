package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

/** The media-period queue; c is its analytics collector. */
public class h1_2 {
    public PlaybackCollector c;
}
