// Stand-in for ExoPlayer's Player interface: playback states and the listener the player tells.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(Exception error) {
        }

        default void onVideoSizeChanged(videoformat.VideoSize size) {
        }
    }
}
