package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/** A media-source holder of the playlist: its uid (b), active period ids (c), first window index (d). */
public final class p1_2 {
    public final Object b;
    public final List c = new ArrayList();
    public int d;

    public p1_2(Object b) {
        this.b = b;
    }
}
