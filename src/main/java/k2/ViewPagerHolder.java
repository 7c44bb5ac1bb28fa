/*
 * Keeps one ViewPager2 in its final field d, set at construction.
 */
package k2;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerHolder {
    public final ViewPager2 d;

    public ViewPagerHolder(ViewPager2 d) {
        this.d = d;
    }
}
