// Stand-in for ExoPlayer's Format.
package com.google.android.exoplayer2;

import java.util.List;

public final class n0_2 {
    public String a;
    public String c;
    public String l;
    public int d;
    public int D;
    public List n;
}
