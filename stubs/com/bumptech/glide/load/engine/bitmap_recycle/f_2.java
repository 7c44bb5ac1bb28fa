// Stands in for Glide's ArrayPool (obfuscated): hands out arrays and takes them back.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class f_2 {
    public final ArrayDeque<Object> free = new ArrayDeque<>();
    public synchronized Object e(int size, Class<?> type) {
        for (Object a : free) if (a.getClass().getComponentType() == type.getComponentType() && Array.getLength(a) >= size) {
            free.remove(a);
            return a;
        }

        return Array.newInstance(type.getComponentType(), size);
    }
    public synchronized void k(Object array) {
        free.push(array);
    }
}
