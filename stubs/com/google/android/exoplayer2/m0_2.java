// Stand-in for ExoPlayer's Format.Builder.
package com.google.android.exoplayer2;

import java.util.List;

public final class m0_2 {
    public String a;
    public String c;
    public String k;
    public int d;
    public int C;
    public List m;

    /**
     * Copies only six fields, unlike Format.Builder, which carries them all.
     */
    public n0_2 build() {
        n0_2 f = new n0_2();
        f.a = a;
        f.c = c;
        f.d = d;
        f.l = k;
        f.D = C;
        f.n = m;
        return f;
    }
}
