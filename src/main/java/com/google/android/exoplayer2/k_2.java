package com.google.android.exoplayer2;

import android.content.Context;

/** The renderers factory; c turns on decoder fallback. */
public final class k_2 {
    public final Context a;
    public boolean c;

    public k_2(Context context) {
        a = context;
    }
}
