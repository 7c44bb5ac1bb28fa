// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX viewpager2)
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean r = true;
    private int s;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return s;
    }

    public void d(int item, boolean smoothScroll) {
        s = item;
    }

    public void setCurrentItem(int item) {
        d(item, true);
    }

    public void setUserInputEnabled(boolean enabled) {
        r = enabled;
    }
}
