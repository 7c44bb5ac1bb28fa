// Stand-in for ExoPlayer's MediaSourceList DRM-session event.
package androidx.activity;

import analytics.PlaybackCollector;

import android.util.Pair;

import app.media.cache.MediaCacheHelper;

import com.google.android.exoplayer2.q1_2;

public final class m_2 implements Runnable {
    private final Object owner;
    private final Object arg;
    private final int value;
    private final int kind;

    public m_2(Object owner, Object arg, int value, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Pair pair = (Pair) arg;
        ((PlaybackCollector) ((q1_2) ((MediaCacheHelper) owner).target).h).report("onDrmSessionAcquired", pair.first, pair.second, value);
    }
}
