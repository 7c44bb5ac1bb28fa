// Stand-in for ExoPlayer's ExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import extractor.StreamExtractorsFactory;
import source.StreamSourceFactory;

public final class q_2 {
    public final Context a;
    public Object c;
    public Object d;
    public boolean r;

    public q_2(Context context) {
        a = context;
        c = new o_2(new k_2(context), 0);
        d = new o_2(new StreamSourceFactory(null, new StreamExtractorsFactory()), 1);
    }
}
