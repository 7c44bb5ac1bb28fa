package app.media;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Keeps a TabLayout in step with its pager: scroll position, scroll state and the selected tab. */
public final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;
    private int previousScrollState;
    private int scrollState;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        previousScrollState = scrollState;
        scrollState = state;
        tabLayout.U = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 2 is settling, 1 dragging, 0 idle.
        boolean updateText = scrollState != 2 || previousScrollState == 1;
        boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);
        tabLayout.n(position, positionOffset, updateText, updateIndicator, false);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            boolean updateIndicator = scrollState == 0 || (scrollState == 2 && previousScrollState == 0);
            tabLayout.l(tabLayout.h(position), updateIndicator);
        }
    }
}
