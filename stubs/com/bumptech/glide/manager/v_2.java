// Stand-in for a merged library class: a plain image reader, and the holder of a chat media pick.
package com.bumptech.glide.manager;

import android.view.Surface;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.v0_2;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class v_2 implements androidx.camera.core.impl.s0_2 {
    public boolean b;
    public Object c;
    public Object d;
    public int width;
    public int height;
    public int format;
    public int maxImages;
    public Surface surface;
    public final ArrayDeque<v0_2> images = new ArrayDeque<>();
    public r0_2 listener;
    public Executor executor;

    public v0_2 Q() {
        v0_2 last = images.pollLast();
        images.clear();
        return last;
    }

    public v0_2 j() {
        return images.pollFirst();
    }

    public void close() {
        images.clear();
    }

    public int getHeight() {
        return height;
    }

    public int b() {
        return width;
    }

    public int L() {
        return format;
    }

    public int k() {
        return maxImages;
    }

    public Surface getSurface() {
        return surface;
    }

    public void R(r0_2 l, Executor e) {
        listener = l;
        executor = e;
    }

    public void n() {
        listener = null;
    }

    public void add(v0_2 image) {
        images.add(image);
        if (listener != null) {
            executor.execute(() -> listener.a(this));
        }
    }
}
