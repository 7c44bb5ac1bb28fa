/*
 * Tests `ExoPlayerEngine` acting as a mediator between a `TabLayout` and a `ViewPager2`. It may
 * attach only after the pager has an adapter, and only once. After that, the tab count follows the
 * adapter's item count with titles taken from the given array, selection syncs in both directions,
 * and a data change rebuilds the tabs.
 */
package app.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tabs.TabSourceData;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerEngineTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * A minimal adapter whose count can be changed in place. Its views are blank because only the
     * count drives the tabs.
     */
    static class Pages extends c1_2<RecyclerView.ViewHolder> {
        int count;
        Pages(int count) {
            this.count = count;
        }

        public int getItemCount() {
            return count;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
            return new RecyclerView.ViewHolder(new View(p.getContext()));
        }

        public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { }
    }

    @Test
    public void mediatorKeepsTabsAndPagesInStep() {
        TabLayout tabs = new TabLayout(ctx, null);
        ViewPager2 vp = new ViewPager2(ctx);
        // Three titles but only two pages at first, so only two tabs are built. The third title
        // appears once the count rises to 3.
        ExoPlayerEngine mediator = new ExoPlayerEngine(tabs, vp, new TabSourceData(new String[]{"all", "income", "expenditure"}, 2));
        assertEquals("TabLayoutMediator attached before ViewPager2 has an adapter", assertThrows(IllegalStateException.class, mediator::attach).getMessage());
        Pages pages = new Pages(2);
        vp.setAdapter(pages);
        // Set before attaching, so the initial tab selection must come from the pager's current
        // item, 1.
        vp.setCurrentItem(1, false);
        mediator.attach();
        assertEquals("TabLayoutMediator is already attached", assertThrows(IllegalStateException.class, mediator::attach).getMessage());
        assertEquals(2, tabs.getTabCount());
        assertEquals("income", tabs.h(1).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        // A tab click moves the pager, and the next step moves the pager and expects the tab to
        // follow.
        tabs.h(0).view.performClick();
        assertEquals(0, vp.getCurrentItem());
        vp.setCurrentItem(1, true);
        assertEquals(1, tabs.getSelectedTabPosition());
        pages.count = 3;
        // The change notification makes the mediator rebuild the tabs, adding the third with its
        // title.
        pages.notifyDataSetChanged();
        assertEquals("expenditure", tabs.h(2).getText().toString());
    }
}
