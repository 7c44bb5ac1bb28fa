// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public final class p1_2 {
    public final Object b;
    public final List c = new ArrayList();
    public int d;

    public p1_2(Object b) {
        this.b = b;
    }
}
