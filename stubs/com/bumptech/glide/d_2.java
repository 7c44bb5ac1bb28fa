// Stands in for Material's obfuscated fade-through alpha helper.
package com.bumptech.glide;

public final class d_2 {
    public static Class<?> A(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (Throwable t) {
            return null;
        }
    }

    public static void b(float[] out, float progress) {
        out[0] = progress <= 0.5f ? 1f - progress * 2f : 0f;
        out[1] = progress <= 0.5f ? 0f : progress * 2f - 1f;
    }
}
