// Stand-in for Material's TabLayoutMediator adapter observer.
package androidx.viewpager2.adapter;

import app.media.ExoPlayerEngine;

public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ExoPlayerEngine) owner).populateTabs();
    }
}
