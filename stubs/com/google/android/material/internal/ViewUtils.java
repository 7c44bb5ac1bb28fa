// Stands in for Material's ViewUtils: RTL test and insets applied over the initial padding.
package com.google.android.material.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    public static class RelativePadding {
        public int start, top, end, bottom;
        public RelativePadding(int start, int top, int end, int bottom) { this.start = start; this.top = top; this.end = end; this.bottom = bottom; }
    }

    public static boolean isLayoutRtl(View view) { return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL; }

    public static void doOnApplyWindowInsets(View view, OnApplyWindowInsetsListener listener) {
        int s = view.getPaddingStart(), t = view.getPaddingTop(), e = view.getPaddingEnd(), b = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, w) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(w), new RelativePadding(s, t, e, b)).w);
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
