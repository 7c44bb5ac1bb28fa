package com.google.common.collect;

/** The camera's resolution wishes: aspect-ratio rule (c), preview size (d), analysis size (e). */
public class c8_2 {
    public final Object c, d, e;

    public c8_2(Object c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
