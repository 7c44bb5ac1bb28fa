// Stand-in for ExoPlayer's DefaultRenderersFactory.
package com.google.android.exoplayer2;

import android.content.Context;

public final class k_2 {
    public final Context a;
    public boolean c;

    public k_2(Context context) {
        a = context;
    }
}
