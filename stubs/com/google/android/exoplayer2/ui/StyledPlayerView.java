// Stand-in for ExoPlayer's StyledPlayerView: holds its player and whether the controls show.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private Player player;
    public boolean useController = true;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    /**
     * Only stores the player, whereas ExoPlayer's view also hands the player its video surface.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
