/*
 * Holds the parts of a popup menu. The layout keeps its items in a vertical LinearLayout, and its
 * background and items animate through backScaleY and backAlpha. SwipeBack is a frame that reset
 * scrolls back to its origin. Each setBackScaleY call fades every item in childPositions again and
 * redraws.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;

public class ActionBarPopupWindow {

    /** A popup menu layout: its background grows by backScaleY and fades by backAlpha, its items fade in by order. */
    public static class ActionBarPopupWindowLayout extends FrameLayout {
        public final LinearLayout itemsLayout;
        /**
         * Maps each item view to its position; only views in this map fade with setBackScaleY.
         */
        public final HashMap<View, Integer> childPositions = new HashMap<>();
        public boolean shownFromBottom;
        public int animationStartIndex;
        public float swipeBackScale = 1f;
        public SwipeBack swipeBack;
        public Drawable background;
        public float backScaleY = 1f;
        public int backAlpha = 255;

        public ActionBarPopupWindowLayout(Context context) {
            super(context);
            // A FrameLayout skips drawing by default, so this is needed for onDraw to paint the
            // background.
            setWillNotDraw(false);
            itemsLayout = new LinearLayout(context);
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
            addView(itemsLayout);
        }

        public int getItemsCount() {
            return itemsLayout.getChildCount();
        }

        public SwipeBack getSwipeBack() {
            return swipeBack;
        }

        public void setBackAlpha(int alpha) {
            // Only the background uses this alpha; the items keep their own.
            backAlpha = alpha;
            invalidate();
        }

        public void setBackScaleY(float scale) {
            backScaleY = scale;
            int count = childPositions.size();
            for (HashMap.Entry<View, Integer> e : childPositions.entrySet()) {
                // Showing from the bottom reverses the order, so the lowest item fades in first.
                int order = shownFromBottom ? count - 1 - e.getValue() : e.getValue();
                // For example, with 3 items and scale 0.5: 0.5 * 4 = 2, so orders 0 and 1 are
                // clamped to alpha 1 and order 2 gets 0; at scale 0.75 order 2 also reaches 1.
                e.getKey().setAlpha(Math.max(0f, Math.min(1f, scale * (count + 1) - order)));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (background != null) {
                background.setAlpha(backAlpha);
                // Only the top share of the height given by backScaleY is painted; for example,
                // 0.5 on a 400 px layout paints 200 px.
                background.setBounds(0, 0, getWidth(), (int) (getHeight() * backScaleY));
                background.draw(canvas);
            }
        }
    }

    public static class SwipeBack extends FrameLayout {
        public SwipeBack(Context context) {
            super(context);
        }

        public void reset() {
            scrollTo(0, 0);
        }
    }
}
