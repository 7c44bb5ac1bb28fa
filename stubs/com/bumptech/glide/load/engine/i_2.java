// Stand-in for a Glide engine object made by its factory.
package com.bumptech.glide.load.engine;

public class i_2 {
    public final c4.h_2 a;
    public final top.zibin.luban.io.ThreeSlotHolder b;

    public i_2(c4.h_2 a, top.zibin.luban.io.ThreeSlotHolder b) {
        this.a = a;
        this.b = b;
    }
}
