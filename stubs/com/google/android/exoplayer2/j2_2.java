// Stand-in for ExoPlayer's Timeline.Period.
package com.google.android.exoplayer2;

public class j2_2 {
}
