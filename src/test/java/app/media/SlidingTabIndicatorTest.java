/*
 * Tests `SlidingTabIndicator`, the first child of a `TabLayout`, which places the indicator bounds
 * read from `tabs.o`. Layout jumps the indicator under the selected tab, and drawing moves it
 * vertically by gravity. A tap animates it, a scroll offset interpolates it, and a nonzero `U`
 * blocks jumps. With center gravity the strip keeps equal tab widths only while they fit.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingTabIndicatorTest {
    private final TabLayout tabs = new TabLayout(RuntimeEnvironment.getApplication(), null);
    private final SlidingTabIndicator strip = (SlidingTabIndicator) tabs.getChildAt(0);

    /**
     * Adds three tabs, selecting only the first, because the flag is true only while the count is
     * zero. It then measures and lays out at an exact width and a height of 100, and returns the
     * indicator bounds.
     */
    private Rect layOut(int width) {
        for (String t : new String[]{"all", "income", "expenditure"}) {
            tabs.b(tabs.i().a(t), tabs.getTabCount() == 0);
        }
        tabs.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, width, 100);
        return tabs.o.getBounds();
    }

    @Test
    public void layoutJumpsIndicatorUnderSelectedTabAndDrawPlacesItByGravity() {
        Rect b = layOut(900);
        assertEquals(0, tabs.a_4);
        // At width 900 each tab is 300 wide. Before drawing, the indicator covers the first tab
        // with a height of 2 at the top.
        assertEquals(new Rect(0, 0, 300, 2), b);
        strip.draw(new Canvas(Bitmap.createBitmap(900, 100, Bitmap.Config.ARGB_8888)));
        // Bottom gravity puts the 2 pixel indicator at 98 to 100. Center gravity below gives (100
        // - 2) / 2 = 49, so 49 to 51.
        assertEquals(new Rect(0, 98, 300, 100), tabs.o.getBounds());
        tabs.B = TabLayout.INDICATOR_GRAVITY_CENTER;
        strip.draw(new Canvas(Bitmap.createBitmap(900, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(new Rect(0, 49, 300, 51), tabs.o.getBounds());
    }

    @Test
    public void tappedTabAnimatesIndicatorToIt() {
        layOut(900);
        // The click starts an animation from tab 0 to tab 2. Half a second of looper time finishes
        // it at 600 to 900.
        tabs.h(2).view.performClick();
        assertTrue(strip.indicatorAnimator.isRunning());
        assertEquals(2, tabs.a_4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(600, tabs.o.getBounds().left);
        assertEquals(900, tabs.o.getBounds().right);
    }

    @Test
    public void scrollOffsetInterpolatesAndDraggingBlocksJump() {
        layOut(900);
        // Offset 0.5 past tab 0 gives left 150, halfway from 0 to 300, and right 450, halfway from
        // 300 to 600.
        tabs.n(0, 0.5f, true, true, false);
        assertEquals(150, tabs.o.getBounds().left);
        assertEquals(450, tabs.o.getBounds().right);
        // With `U` at 1, `jumpIndicatorTo` leaves the bounds where the scroll left them. With 0,
        // it jumps to tab 2 at 600.
        tabs.U = 1;
        strip.jumpIndicatorTo(2);
        assertEquals(150, tabs.o.getBounds().left);
        tabs.U = 0;
        strip.jumpIndicatorTo(2);
        assertEquals(600, tabs.o.getBounds().left);
    }

    @Test
    public void centeredTabsGetEqualWidthOnlyWhenTheyFitBesideTheGutters() {
        // Center gravity with `C` at 0. At width 2000 all three tabs fit, so each gets the same
        // nonzero width.
        tabs.z = TabLayout.GRAVITY_CENTER;
        tabs.C = 0;
        layOut(2000);
        int w = strip.getChildAt(0).getWidth();
        assertTrue(w > 0);
        assertEquals(w, strip.getChildAt(2).getWidth());
        assertEquals(TabLayout.GRAVITY_CENTER, tabs.z);
        // Measuring the strip at exactly three tab widths leaves no room for gutters, so gravity
        // falls back to fill.
        strip.measure(View.MeasureSpec.makeMeasureSpec(3 * w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(TabLayout.GRAVITY_FILL, tabs.z);
    }
}
