// Stand-in for ExoPlayer's MediaSourceList DRM-key events.
package com.google.android.exoplayer2;

import analytics.PlaybackCollector;

import android.util.Pair;

import app.media.cache.MediaCacheHelper;



public final class l1_2 implements Runnable {
    private final MediaCacheHelper helper;
    private final Pair pair;
    private final int kind;

    public l1_2(MediaCacheHelper helper, Pair pair, int kind) {
        this.helper = helper;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlaybackCollector) ((q1_2) helper.target).h).report(new String[]{"onDrmKeysLoaded", "onDrmKeysRestored", "onDrmKeysRemoved"}[kind], pair.first, pair.second);
    }
}
