package com.google.android.exoplayer2;

import java.util.List;

/** A media format: id (a), language (c), selection flags (d), sample MIME (l), initialization data (n), accessibility channel (D). */
public final class n0_2 {
    public String a, c, l;
    public int d, D;
    public List n;
}
