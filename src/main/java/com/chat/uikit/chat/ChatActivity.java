package com.chat.uikit.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends Activity {
    public String channelId;
    public byte channelType;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = new Binding(this);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        TextView tv = new TextView(this);
        tv.setText(channelId + " (" + channelType + ")");
        setContentView(tv);
    }

    /** The chat's pager (its pages in pages) and the panel container, shown while count > 0. */
    public Binding binding;
    public final List<Object> pages = new ArrayList<>();
    public int count;

    public static class Binding {
        public final ViewPager2 viewPager;
        public final Panel panel;

        Binding(Activity activity) {
            viewPager = new ViewPager2(activity);
            panel = new Panel(new FrameLayout(activity));
        }
    }

    public static class Panel {
        public final View container;

        Panel(View container) {
            this.container = container;
        }
    }
}
