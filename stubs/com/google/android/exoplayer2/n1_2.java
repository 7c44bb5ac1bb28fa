// Stand-in for ExoPlayer's MediaSourceList load-error event.
package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

import android.util.Pair;

import app.media.cache.MediaCacheHelper;

import java.io.IOException;

import q9.n_2;
import q9.s_2;

public final class n1_2 implements Runnable {
    private final MediaCacheHelper helper;
    private final Pair pair;
    private final n_2 info;
    private final s_2 data;
    private final IOException error;
    private final boolean wasCanceled;
    private final int kind;

    public n1_2(MediaCacheHelper helper, Pair pair, n_2 info, s_2 data, IOException error, boolean wasCanceled, int kind) {
        this.helper = helper;
        this.pair = pair;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlaybackCollector) ((q1_2) helper.target).h).report("onLoadError", pair.first, pair.second, info, data, error, wasCanceled);
    }
}
