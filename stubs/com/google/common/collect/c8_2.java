// Stand-in for CameraX's ResolutionSelector.
package com.google.common.collect;

public class c8_2 {
    public final Object c;
    public final Object d;
    public final Object e;

    public c8_2(Object c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
