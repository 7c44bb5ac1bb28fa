package com.chat.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.base.R;
import com.xinbida.wukongim.entity.WKChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WKBaseActivityTest {
    public static class Screen extends WKBaseActivity<ViewBinding> {
        final StringBuilder calls = new StringBuilder();
        WKChannel channel;

        @Override
        public final ViewBinding getViewBinding() {
            View root = LayoutInflater.from(this).inflate(R.layout.wk_title_bar, null);
            calls.append("binding ");
            return () -> root;
        }

        @Override
        public final void setTitle(TextView tv) {
            super.setTitle(tv);
            tv.setText("Own title");
            calls.append("title ");
        }

        @Override
        public final void initView() {
            channel = getParcelableExtraSafe(getIntent(), "channel", WKChannel.class);
            calls.append("view ");
        }

        @Override
        public final void initListener() {
            calls.append("listener");
        }
    }

    @Test
    public void onCreateRunsHooksInOrderAndTitleBarBackCloses() {
        Intent intent = new Intent().putExtra("channel", new WKChannel("10002", (byte) 1));
        Screen screen = Robolectric.buildActivity(Screen.class, intent).setup().get();
        assertEquals("binding title view listener", screen.calls.toString());
        assertEquals("Own title", ((TextView) screen.findViewById(R.id.titleCenterTv)).getText().toString());
        assertEquals("10002", screen.channel.channelID);
        assertNull(screen.getParcelableExtraSafe(new Intent().putExtra("channel", "text"), "channel", WKChannel.class));
        screen.findViewById(R.id.titleBackLayout).performClick();
        assertTrue(screen.isFinishing());
    }
}
