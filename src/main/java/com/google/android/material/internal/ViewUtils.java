/*
 * Groups stateless view helpers. The insets path reads a view's padding once, wraps the caller's
 * PaddingInsetsListener together with it, and defers to an attach listener when the view is
 * detached; OnApplyWindowInsetsListener adapts that listener type to WindowInsetsCompat and
 * RelativePadding. getContentViewOverlay builds on getContentView by wrapping the found parent in
 * a TaggedCallbackHolder. The remaining methods are independent one-step queries or conversions.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.i1_2;
import androidx.core.view.u0_2;
import androidx.core.view.t2_2;
import androidx.core.view.w0_2;
import androidx.core.view.y2_2;

import java.util.WeakHashMap;

public abstract class ViewUtils {
    /**
     * The default K copies the four l0_2 fields a to d into a new RelativePadding as start, top,
     * end and bottom, then casts the returned insets back to t2_2.
     */
    public interface OnApplyWindowInsetsListener extends PaddingInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);

        default t2_2 K(View view, t2_2 insets, l0_2 padding) {
            return (t2_2) onApplyWindowInsets(view, insets, new RelativePadding(padding.a, padding.b, padding.c, padding.d));
        }
    }

    /**
     * Mutable, so a listener can adjust the copy it receives; start and end come from
     * getPaddingStart and getPaddingEnd, so they follow layout direction rather than left and
     * right.
     */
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

    /**
     * Gives other's bounds in child's coordinates from screen positions. For example, other at
     * (100,200) sized 30x20 and child at (40,50) gives Rect(60,150,90,170).
     */
    public static Rect getBoundsRelativeTo(View child, View other) {
        int[] otherLocation = new int[2];
        other.getLocationOnScreen(otherLocation);
        int otherX = otherLocation[0];
        int otherY = otherLocation[1];
        int[] childLocation = new int[2];
        child.getLocationOnScreen(childLocation);
        int childX = childLocation[0];
        int childY = childLocation[1];
        int left = otherX - childX;
        int top = otherY - childY;
        return new Rect(left, top, other.getWidth() + left, other.getHeight() + top);
    }

    public static void doOnApplyWindowInsets(View view, PaddingInsetsListener listener) {
        WeakHashMap viewMap = i1_2.a;
        // Padding is read once here, before any insets apply. Every dispatch gets a fresh copy
        // of this l0_2 (k2.RelativePaddingInsetsListener), so a listener that adds insets to it cannot add them twice.
        l0_2 relativePadding = new l0_2();
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        relativePadding.a = paddingStart;
        relativePadding.b = paddingTop;
        relativePadding.c = paddingEnd;
        relativePadding.d = paddingBottom;
        w0_2.u(view, new k2.RelativePaddingInsetsListener(listener, 3, relativePadding, false));
        // A detached view cannot receive insets yet, so the request waits for the j0_2 attach
        // listener.
        if (view.isAttachedToWindow()) {
            u0_2.c(view);
        } else {
            view.addOnAttachStateChangeListener(new j0_2());
        }
    }

    /**
     * Scales by the display density and does not round; for example, 16 dp at density 2.0 gives
     * 32.0f.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A null view gives null. The lookup by id comes first. If it fails, the root is used only
     * when it is a ViewGroup other than view itself.
     */
    public static ViewGroup getContentView(View view) {
        if (view == null) {
            return null;
        }
        // getRootView returns view itself when it has no parent, which is why the rootView == view
        // test below is needed.
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    /**
     * Null when getContentView finds nothing; otherwise each call builds a new holder with tag 0
     * for that parent.
     */
    public static TaggedCallbackHolder getContentViewOverlay(View v) {
        ViewGroup suitableParent = getContentView(v);
        if (suitableParent == null) {
            return null;
        }
        return new TaggedCallbackHolder(suitableParent);
    }

    public static void hideKeyboard(View view, boolean useInsetsController) {
        y2_2 controller;
        // The controller path is used only when useInsetsController is set and a controller exists. Otherwise the
        // input method manager hides the keyboard for this view's window.
        if (useInsetsController && (controller = i1_2.j(view)) != null) {
            controller.a.c();
        } else {
            InputMethodManager inputMethodManager = k2.MiscHelpers.getSystemService(view.getContext(), InputMethodManager.class);
            // With no input method manager, nothing happens.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * getLayoutDirection gives the resolved direction, so a view that inherits RTL from its parent
     * counts as RTL.
     */
    public static boolean isLayoutRtl(View view) {
        WeakHashMap viewMap = i1_2.a;
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Codes not listed return the passed mode unchanged, so the caller's default is kept.
     */
    public static PorterDuff.Mode parseTintMode(int i, PorterDuff.Mode mode) {
        // For example, 14 gives MULTIPLY, while 0 or 7 fall through to default and return mode.
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (i) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }
}
