// Stand-in for ExoPlayer's ExoPlayerImpl: keeps its item, state and listeners; decodes nothing.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Looper;

import androidx.camera.core.impl.k0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs entirely on the calling thread, with no playback thread and no renderers, unlike
 * ExoPlayer's ExoPlayerImpl.
 */
public class e0_2 extends k0_2 implements y1_2 {
    public Object timeline;
    public final Listeners l = new Listeners();
    public final AudioFocus A = new AudioFocus();
    public final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    public Object renderersFactory;
    public Object mediaSourceFactory;
    public c1_2 item;
    public int repeatMode;
    public int state = STATE_IDLE;
    public int suppression;
    public boolean playWhenReady;
    public boolean released;
    public long positionMs;

    public static final class Listeners extends CopyOnWriteArraySet<Player.Listener> {
        public void a(Player.Listener listener) {
            add(listener);
        }

        public void e(int eventId, java.util.function.Consumer<Player.Listener> event) {
            for (Player.Listener listener : this) {
                event.accept(listener);
            }
        }
    }

    public static final class AudioFocus {
        /**
         * Ignores playbackState and requests no audio focus, unlike ExoPlayer, so the result
         * follows playWhenReady alone.
         */
        public int c(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }

    public e0_2() {
    }

    public e0_2(q_2 builder) {
        renderersFactory = ((o_2) builder.c).get();
        mediaSourceFactory = ((o_2) builder.d).get();
    }

    public Object y1() {
        return timeline;
    }

    public void a2() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void Q1(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void e1(c1_2 item) {
        this.item = item;
        positionMs = 0;
    }

    public void K1() {
        Uri uri = item == null ? null : item.uri;
        // Here errors and state changes reach the listeners at once, on the calling thread;
        // ExoPlayer loads media on its own playback thread and reports them later.
        if (uri == null || "file".equals(uri.getScheme()) && !new File(uri.getPath()).exists()) {
            for (Player.Listener x : l) {
                x.onPlayerError(new FileNotFoundException(String.valueOf(uri)));
            }
            return;
        }
        setState(STATE_BUFFERING);
        setState(STATE_READY);
    }

    private void setState(int state) {
        this.state = state;
        for (Player.Listener x : l) {
            x.onPlaybackStateChanged(state);
        }
    }

    public int D1() {
        return state;
    }

    public void X1(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        suppression = this.playWhenReady && playerCommand != 1 ? 1 : 0;
    }

    public int u1() {
        return 0;
    }

    @Override
    public void a1(int index, boolean repeatCurrent, long positionMs) {
        this.positionMs = positionMs;
    }

    @Override
    public boolean W0() {
        return state == STATE_READY && playWhenReady && suppression == 0;
    }

    public void M1(Object listener) {
        l.remove(listener);
    }

    public void L1() {
        released = true;
        state = STATE_IDLE;
        playWhenReady = false;
    }

    public Object videoOutput;

    public void T1(Object output) {
        videoOutput = output;
    }

    public final analytics.PlaybackCollector r = new analytics.PlaybackCollector();
    public videoformat.VideoSize X0;
}
