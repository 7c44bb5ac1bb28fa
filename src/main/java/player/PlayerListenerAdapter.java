/*
 * Bridges player events to the engine's OnPlayerListener list: buffering and end map to
 * onPlayerLoading and onPlayerEnd, and errors to onPlayerError. On READY it swaps in a new
 * PendingUpdateTask and posts it on the engine's main handler.
 */
package player;

import android.os.Handler;

import app.media.ExoPlayerEngine;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.e0_2;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.util.List;

import tasks.PendingUpdateTask;

/** Tells the engine's play listeners what the player does; "ready" is posted, so a detach can cancel it. */
public final class PlayerListenerAdapter implements Player.Listener {
    private final ExoPlayerEngine engine;
    public final e0_2 player;

    public PlayerListenerAdapter(ExoPlayerEngine engine, e0_2 player) {
        this.engine = engine;
        this.player = player;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPlaybackStateChanged(int state) {
        // Any other state reaches no listener in this loop, so IDLE and READY are not forwarded
        // here.
        for (OnPlayerListener l : (List<OnPlayerListener>) engine.playListeners) {
            if (state == Player.STATE_BUFFERING) {
                l.onPlayerLoading();
            } else if (state == Player.STATE_ENDED) {
                l.onPlayerEnd();
            }
        }
        if (state == Player.STATE_READY) {
            // The earlier task is cancelled first and the new one is stored in engine.adapter
            // before posting, so that field always names the most recently posted task.
            engine.cancelPendingPopulate();
            engine.adapter = new PendingUpdateTask(engine);
            ((Handler) engine.mainHandler).post((Runnable) engine.adapter);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPlayerError(Exception error) {
        for (OnPlayerListener l : (List<OnPlayerListener>) engine.playListeners) {
            l.onPlayerError();
        }
    }
}
