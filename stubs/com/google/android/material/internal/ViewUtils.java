// Stands in for Material's ViewUtils: its members hand on to m0_2, the same class under its obfuscated name.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.t2_2;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener extends k0_2 {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);

        default t2_2 K(View view, t2_2 insets, l0_2 padding) {
            return (t2_2) onApplyWindowInsets(view, insets, new RelativePadding(padding.a, padding.b, padding.c, padding.d));
        }
    }

    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;
        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public static boolean isLayoutRtl(View view) {
        return m0_2.g(view);
    }

    public static void doOnApplyWindowInsets(View view, OnApplyWindowInsetsListener listener) {
        m0_2.b(view, listener);
    }

    public static float dpToPx(Context context, int dp) {
        return m0_2.c(context, dp);
    }
}
