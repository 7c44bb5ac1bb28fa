package k2;

import androidx.viewpager2.widget.ViewPager2;

public class i_2 {
    public final ViewPager2 d;

    public i_2(ViewPager2 d) {
        this.d = d;
    }
}
