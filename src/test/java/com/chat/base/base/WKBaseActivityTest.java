/*
 * Checks two WKBaseActivity behaviours through SingleSendActivity opened with a WKChannel extra.
 * getParcelableExtraSafe returns null when the extra under the key is a String rather than the
 * requested type, and clicking the title bar's back layout finishes the screen.
 */
package com.chat.base.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chat.base.R;
import com.chat.redenvelop.SingleSendActivity;
import com.xinbida.wukongim.entity.WKChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WKBaseActivityTest {
    @Test
    public void titleBarBackClosesAndAnExtraOfAnotherTypeIsNull() {
        Intent intent = new Intent().putExtra("channel", new WKChannel("10002", (byte) 1));
        // The channel extra lets the screen set itself up; the safe getter is then given a
        // separate intent whose channel extra is text.
        SingleSendActivity screen = Robolectric.buildActivity(SingleSendActivity.class, intent).setup().get();
        assertNull(screen.getParcelableExtraSafe(new Intent().putExtra("channel", "text"), "channel", WKChannel.class));
        screen.findViewById(R.id.titleBackLayout).performClick();
        assertTrue(screen.isFinishing());
    }
}
