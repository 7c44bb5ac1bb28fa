package s8;

import com.google.android.exoplayer2.n0_2;

/** A track output: takes the track's format. */
public interface x_2 {
    void e(n0_2 format);
}
