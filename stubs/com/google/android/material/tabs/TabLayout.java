// Stand-in for Material's TabLayout: a row of tabs, one selected, tab taps told to the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final ArrayList<b_2> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    public int U;

    public interface OnTabSelectedListener {
        void onTabSelected(b_2 tab);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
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
        if (setSelected || selected < 0) l(tab, true);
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
        if (tab == null || tab.position == selected) return;
        selected = tab.position;
        for (b_2 t : tabs) t.view.setSelected(t == tab);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) listener.onTabSelected(tab);
    }

    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void n(int position, float offset, boolean updateSelectedText, boolean updateIndicator, boolean updateScroll) {
        if (position >= 0 && position < tabs.size()) scrollTo(tabs.get(position).view.getLeft(), 0);
    }
}
