// Stand-in for AndroidX ViewPager2: shows its adapter's current item and tells the page callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public final Callbacks c = new Callbacks();
    public boolean r = true;
    private c1_2 adapter;
    private int current;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public static class Callbacks {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();
    }

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag; the stub has no touch paging to switch off.
     */
    public void setUserInputEnabled(boolean enabled) {
        r = enabled;
    }

    public void setAdapter(c1_2 adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(this::show);
        show();
    }

    public c1_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        d(item, true);
    }

    public void d(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /**
     * smoothScroll is ignored: no animation and no onPageScrollStateChanged calls.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Out-of-range items are ignored here; ViewPager2 clamps them into the adapter's range.
        if (item == current || item < 0 || adapter != null && item >= adapter.getItemCount()) {
            return;
        }
        current = item;
        show();
        for (OnPageChangeCallback cb : new ArrayList<>(c.b)) {
            cb.onPageSelected(item);
            cb.onPageScrolled(item, 0f, 0);
        }
    }

    @SuppressWarnings("unchecked")
    private void show() {
        removeAllViews();
        if (adapter == null || current >= adapter.getItemCount()) {
            return;
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        addView(holder.itemView);
        adapter.onBindViewHolder(holder, current);
    }
}
