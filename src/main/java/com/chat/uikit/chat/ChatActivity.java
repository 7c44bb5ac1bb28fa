package com.chat.uikit.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xinbida.wukongim.entity.WKMsg;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends Activity {
    public String channelId;
    public byte channelType;
    public WKMsg pinnedMessage;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        TextView tv = new TextView(this);
        tv.setText(channelId + " (" + channelType + ")");
        setContentView(tv);
    }

    /** Redraws the pinned-message bar for a message whose pin changed. */
    public void refreshPinnedMessage(WKMsg msg) {
        if (msg.remoteExtra.isPinned == 1) pinnedMessage = msg;
        else if (pinnedMessage != null && pinnedMessage.messageID.equals(msg.messageID)) pinnedMessage = null;
        setTitle(pinnedMessage == null ? "" : "Pinned: " + pinnedMessage.messageID);
    }
}
