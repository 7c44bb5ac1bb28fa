// Stand-in for ExoPlayer's MediaSourceList.
package com.google.android.exoplayer2;

import android.os.Handler;

public class q1_2 {
    public Object h;
    public Poster i;

    public static final class Poster {
        public final Handler handler;

        public Poster(Handler handler) {
            this.handler = handler;
        }

        public void c(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
