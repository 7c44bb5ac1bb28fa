/*
 * Provides three untyped slots b, c and d whose meaning depends on the caller. It also keeps a
 * code and message pair e and f recorded by onResult, static File helpers, and a synchronized
 * object pool built on the slots.
 */
package top.zibin.luban.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ThreeSlotHolder {
    public Object b;
    public Object c;
    public Object d;
    public final int kind;
    public final boolean flag;

    public ThreeSlotHolder(Object b, Object c, Object d, int kind, boolean flag) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Stays -1 until onResult records a code.
     */
    public int e = -1;
    public String f;

    public void onResult(int code, String msg) {
        e = code;
        f = msg;
    }

    public static boolean makeDirs(String dir) {
        return new File(dir).mkdirs();
    }

    public static long fileLength(String path) {
        return new File(path).length();
    }

    public static boolean isGifFile(String path) {
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(path)) {
            // True only when the first read returns all three bytes and they spell GIF; short or
            // unreadable files give false.
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    /** Pool role (b: free objects, c: mb.PoolObjectFactory factory, d: capacity): takes a free object or creates one. */
    public synchronized Object v() {
        Object o = ((java.util.ArrayDeque<Object>) b).poll();
        return o != null ? o : ((mb.PoolObjectFactory) c).create();
    }

    public synchronized void S(Object o) {
        java.util.ArrayDeque<Object> free = (java.util.ArrayDeque<Object>) b;
        // With capacity 10 and ten free objects, an eleventh returned object is dropped. push and
        // poll both work at the front, so the newest free object is reused first.
        if (free.size() < (Integer) d) {
            free.push(o);
        }
    }
}
