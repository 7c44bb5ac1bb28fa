package app.media;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

/** Kind 1: a selected tab moves the pager to its page, scrolling smoothly. */
public final class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;
    private final int kind;

    public ViewPagerTabSelectedListener(ViewPager2 viewPager, int kind) {
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(b_2 tab) {
        viewPager.setCurrentItem(tab.position, kind == 1);
    }
}
