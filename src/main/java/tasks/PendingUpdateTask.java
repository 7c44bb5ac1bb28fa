/*
 * Runnable that clears an ExoPlayerEngine's adapter field, then calls onPlayerReady on each play
 * listener unless the engine's attached flag is set.
 */
package tasks;

import app.media.ExoPlayerEngine;

import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.util.List;

/** The posted "player ready" update: tells the play listeners, unless the user is seeking. */
public final class PendingUpdateTask implements Runnable {
    private final ExoPlayerEngine engine;

    public PendingUpdateTask(ExoPlayerEngine engine) {
        this.engine = engine;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // The field is cleared before the check, so it is reset even when the listeners are
        // skipped.
        engine.adapter = null;
        if (engine.attached) {
            return;
        }
        for (OnPlayerListener l : (List<OnPlayerListener>) engine.playListeners) {
            l.onPlayerReady();
        }
    }
}
