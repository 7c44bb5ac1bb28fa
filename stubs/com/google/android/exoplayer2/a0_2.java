// Stand-in for ExoPlayer's video-size-changed event.
package com.google.android.exoplayer2;

import videoformat.VideoSize;

public class a0_2 implements java.util.function.Consumer<Player.Listener> {
    final VideoSize size;

    public a0_2(VideoSize size) {
        this.size = size;
    }

    public void accept(Player.Listener listener) {
        listener.onVideoSizeChanged(size);
    }
}
