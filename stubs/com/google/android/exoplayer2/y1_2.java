// Stand-in for ExoPlayer's ExoPlayer interface.
package com.google.android.exoplayer2;

public interface y1_2 {
}
