// Stand-in for Material's TabIndicatorInterpolator: indicator bounds from a tab and between two tabs.
package com.google.android.material.tabs;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabIndicatorInterpolator {
    /**
     * Always the tab's full bounds, whereas Material narrows the indicator to the tab's content
     * unless full-width indicators are set.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return tab == null ? new RectF() : new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View start, View end, float fraction, Drawable indicator) {
        RectF s = calculateIndicatorWidthForTab(tabLayout, start);
        RectF e = calculateIndicatorWidthForTab(tabLayout, end);
        Rect b = indicator.getBounds();
        indicator.setBounds((int) s.left + Math.round(fraction * (e.left - s.left)), b.top,
                (int) s.right + Math.round(fraction * (e.right - s.right)), b.bottom);
    }
}
