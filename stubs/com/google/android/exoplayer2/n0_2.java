// Stand-in for ExoPlayer's Format.
package com.google.android.exoplayer2;

import java.util.List;

public final class n0_2 {
    public String a, c, l;
    public int d, D;
    public List n;
}
