// Stand-in for Material's TabLayout: a row of tabs, one selected, tab taps told to the listeners.
package com.google.android.material.tabs;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.media.SlidingTabIndicator;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int INDICATOR_GRAVITY_BOTTOM = 0, INDICATOR_GRAVITY_CENTER = 1, INDICATOR_GRAVITY_TOP = 2,
            INDICATOR_GRAVITY_STRETCH = 3, GRAVITY_FILL = 0, GRAVITY_CENTER = 1, MODE_FIXED = 1, MODE_AUTO = 2;
    private final SlidingTabIndicator strip;
    private final ArrayList<b_2> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    public int U;
    public int a_4 = -1;
    public int B;
    public int z = GRAVITY_FILL;
    public int C = MODE_FIXED;
    public final GradientDrawable o = new GradientDrawable();
    public final TabIndicatorInterpolator I = new TabIndicatorInterpolator();
    public final TimeInterpolator J = new AccelerateDecelerateInterpolator();

    /**
     * Only the selection call, whereas Material's listener also has unselected and reselected
     * calls.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(b_2 tab);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        // No tab attributes are read from attrs, whereas Material's TabLayout takes indicator,
        // mode and gravity from them.
        super(context, attrs);
        setFillViewport(true);
        o.setColor(0xFF2196F3);
        strip = new SlidingTabIndicator(this, context);
        addView(strip);
        strip.setIndicatorHeight((int) (2 * context.getResources().getDisplayMetrics().density));
    }

    public Drawable getTabSelectedIndicator() {
        return o;
    }

    public void k() {
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
    }

    public b_2 i() {
        return new b_2(this);
    }

    public void b(b_2 tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        p(false);
        if (setSelected) {
            l(tab, true);
        }
    }

    public void p(boolean requestLayout) {
        for (b_2 t : tabs) {
            boolean fill = C == MODE_FIXED && z == GRAVITY_FILL;
            t.view.setLayoutParams(new LinearLayout.LayoutParams(fill ? 0 : -2, -1, fill ? 1 : 0));
        }
        if (requestLayout) {
            requestLayout();
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public b_2 h(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void l(b_2 tab, boolean updateIndicator) {
        // A tap on the already selected tab does nothing here, whereas Material tells its
        // listeners the tab was reselected.
        if (tab == null || tab.position == selected) {
            return;
        }
        int previous = selected;
        selected = tab.position;
        for (b_2 t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (updateIndicator) {
            if (previous < 0 || strip.getWidth() == 0) {
                n(selected, 0f, true, true, true);
            }
            else {
                if (strip.indicatorAnimator != null) {
                    strip.indicatorAnimator.cancel();
                }
                strip.animateIndicatorToPosition(selected, 300, true);
            }
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void n(int position, float offset, boolean updateSelectedText, boolean updateIndicator, boolean updateScroll) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (updateIndicator) {
            if (strip.indicatorAnimator != null) {
                strip.indicatorAnimator.cancel();
            }
            a_4 = Math.round(position + offset);
            strip.setIndicatorPositionFromOffset(strip.getChildAt(position), strip.getChildAt(position + 1), offset);
        }
        View tab = tabs.get(position).view;
        // Puts the tab's left edge at the start, whereas Material centres the tab in scrollable
        // and auto modes and does not scroll in fixed mode.
        scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()), 0);
    }
}
