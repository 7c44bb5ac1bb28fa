/*
 * Robolectric test of ZoomGestureHandler.getScaleFactor, set up through its setters with a
 * ZoomListener that does nothing.
 */
package zoom;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomGestureHandlerTest {
    private float factor(int pointers, float base, float span, boolean reverse) {
        ZoomGestureHandler h = new ZoomGestureHandler(RuntimeEnvironment.getApplication(), new listeners.ZoomListener() {});
        h.setPointerCount(pointers);
        h.setBaseSpan(base);
        h.setSpan(span);
        h.setReverseDirection(reverse);
        return h.getScaleFactor();
    }

    @Test
    public void scaleFactorFollowsPointersAndSlop() {
        // Expected values: one pointer going from span 100 to 150 gives 1.25, half the gain of the
        // plain 1.5 ratio, and reversed gives 0.75. A base of 10 gives no change, and zero
        // pointers give the plain ratio 150/100.
        assertEquals(1.25f, factor(1, 100f, 150f, false), 0f);
        assertEquals(0.75f, factor(1, 100f, 150f, true), 0f);
        assertEquals(1f, factor(1, 10f, 150f, false), 0f);
        assertEquals(1.5f, factor(0, 100f, 150f, false), 0f);
    }
}
