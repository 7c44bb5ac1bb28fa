/*
 * Tests list popups that dismiss on every row click. Bottom, center and attach lists report the
 * picked index to an optional listener, and the first two track a checked row. A part-shadow popup
 * is also tested: it places itself under its anchor and runs its creation step once.
 */
package app.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPopupTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final String[] items = {"0 min", "1 min", "5 min"};

    /**
     * Clicks a row on the list inside the popup and requires the popup to be hidden afterwards, so
     * every listener path has to dismiss.
     */
    ListView pick(BasePopupView popup, int row) {
        ListView list = (ListView) popup.q().getPopupImplView();
        list.performItemClick(null, row, row);
        assertFalse(popup.isShow());
        return list;
    }

    @Test
    public void bottomListReportsThePickMovesTheCheckAndDismisses() {
        List<Integer> picked = new ArrayList<>();
        // Row 0 starts checked. Picking 2 reports 2 and moves the check mark, which is drawn as a
        // " ✓" suffix on the row text.
        BottomListPopupView popup = new BottomListPopupView(activity, items, 0, picked::add);
        ListView list = pick(popup, 2);
        assertEquals(List.of(2), picked);
        assertEquals("5 min ✓", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        // A start index of -1 with no listener still dismisses on click, and `A` stays -1, so
        // nothing is marked.
        BottomListPopupView plain = new BottomListPopupView(activity, items, -1, null);
        pick(plain, 1);
        assertEquals(-1, plain.A);
    }

    @Test
    public void centerAndAttachListsReportThePickMarkAndDismiss() {
        List<Integer> picked = new ArrayList<>();
        CenterListPopupView popup = new CenterListPopupView(activity, items, 0, picked::add);
        pick(popup, 1);
        // `w` follows the picked row, while a popup created with -1 keeps -1 after a pick.
        assertEquals(1, popup.w);
        CenterListPopupView unchecked = new CenterListPopupView(activity, items, -1, null);
        pick(unchecked, 1);
        assertEquals(-1, unchecked.w);
        pick(new AttachListPopupView(activity, items, picked::add), 2);
        // The attach list has no checked row. With a null listener the click still dismisses, so
        // `picked` only gains 1 and 2.
        pick(new AttachListPopupView(activity, items, null), 0);
        assertEquals(List.of(1, 2), picked);
    }

    @Test
    public void partShadowDropsUnderItsAnchorAndSetsUpOnce() {
        int[] created = {0};
        PartShadowPopupView popup = new PartShadowPopupView(activity) {
            @Override
            protected void onCreate() {
                // Counts creation calls to prove the setup step runs once.
                created[0]++;
            }
        };
        View content = new TextView(activity);
        content.setAlpha(0f);
        popup.addView(content);
        View anchor = activity.findViewById(android.R.id.content);
        popup.a.anchorView = anchor;
        popup.q();
        shadowOf(Looper.getMainLooper()).idle();
        // After the posted layout runs, the top padding equals the anchor's bottom so that the
        // content sits under the anchor, and the content has faded in to 1.
        assertEquals(anchor.getBottom(), popup.getPaddingTop());
        assertEquals(1f, content.getAlpha(), 0f);
        content.setAlpha(0f);
        // Running kind 5 again restores full alpha but must not call `onCreate` a second time.
        new PartShadowTask(popup, 5).run();
        assertEquals(1, created[0]);
        assertEquals(1f, content.getAlpha(), 0f);
    }
}
