package com.chat.uikit.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends Activity {
    public String channelId;
    public byte channelType;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        TextView tv = new TextView(this);
        tv.setText(channelId + " (" + channelType + ")");
        setContentView(tv);
    }
}
