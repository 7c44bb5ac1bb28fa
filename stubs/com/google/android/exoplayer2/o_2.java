// Stand-in for ExoPlayer's builder suppliers.
package com.google.android.exoplayer2;

public final class o_2 {
    public final Object a;
    public final int kind;

    public o_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /**
     * Returns the same object on every call, while ExoPlayer's builder suppliers make a new
     * factory each time.
     */
    public Object get() {
        return a;
    }
}
