// Stand-in for ExoPlayer's MediaSourceList format and discard events.
package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

import android.util.Pair;

import app.media.cache.MediaCacheHelper;

import q9.s_2;

public final class m1_2 implements Runnable {
    private final MediaCacheHelper helper;
    private final Pair pair;
    private final s_2 data;
    private final int kind;

    public m1_2(MediaCacheHelper helper, Pair pair, s_2 data, int kind) {
        this.helper = helper;
        this.pair = pair;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlaybackCollector) ((q1_2) helper.target).h).report(kind == 0 ? "onDownstreamFormatChanged" : "onUpstreamDiscarded", pair.first, pair.second, data);
    }
}
