// Stand-in for ExoPlayer's TrackOutput: takes the track's format.
package s8;

import com.google.android.exoplayer2.n0_2;

public interface x_2 {
    void e(n0_2 format);
}
