package com.google.android.exoplayer2;

/** A supplier of a fixed value: kind 0 a renderers factory, kind 1 a media-source factory. */
public final class o_2 {
    public final Object a;
    public final int kind;

    public o_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public Object get() {
        return a;
    }
}
