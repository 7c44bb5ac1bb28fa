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
    private int s;
    private c1_2 adapter;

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
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
        return s;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        c.b.add(callback);
    }

    public void setCurrentItem(int item) {
        d(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        d(item, smoothScroll);
    }

    public void d(int item, boolean smoothScroll) {
        if (item == s || item < 0 || (adapter != null && item >= adapter.getItemCount())) return;
        s = item;
        if (adapter != null) show();
        for (OnPageChangeCallback cb : new ArrayList<>(c.b)) {
            cb.onPageSelected(item);
            cb.onPageScrolled(item, 0f, 0);
        }
    }

    @SuppressWarnings("unchecked")
    private void show() {
        removeAllViews();
        if (s >= adapter.getItemCount()) return;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        addView(holder.itemView);
        adapter.onBindViewHolder(holder, s);
    }
}
