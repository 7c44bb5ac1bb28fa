// Stand-in for ExoPlayer's MediaSourceList load events.
package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

import android.util.Pair;

import app.media.cache.MediaCacheHelper;

import q9.n_2;
import q9.s_2;

public final class k1_2 implements Runnable {
    private final MediaCacheHelper helper;
    private final Pair pair;
    private final n_2 info;
    private final s_2 data;
    private final int kind;

    public k1_2(MediaCacheHelper helper, Pair pair, n_2 info, s_2 data, int kind) {
        this.helper = helper;
        this.pair = pair;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlaybackCollector) ((q1_2) helper.target).h).report(new String[]{"onLoadStarted", "onLoadCompleted", "onLoadCanceled"}[kind], pair.first, pair.second, info, data);
    }
}
