// Stand-in for ExoPlayer's BasePlayer.
package androidx.camera.core.impl;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.c1_2;

/**
 * Unlike ExoPlayer's BasePlayer, implements no Player methods itself.
 */
public abstract class k0_2 implements Player {
    public abstract void e1(c1_2 item);

    public abstract void a1(int index, boolean repeatCurrent, long positionMs);

    public abstract boolean W0();
}
