// Stand-in for ExoPlayer's MediaPeriodQueue.
package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

public class h1_2 {
    public PlaybackCollector c;
}
