package com.chat.uikit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chat.base.msg.ChatAdapter;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends base.BaseActivity {
    public interface Launcher { void a(Intent intent); }

    public String channelId;
    public byte channelType;
    public boolean showingImages;
    public Launcher mediaLauncher = intent -> startActivityForResult(intent, 1001);
    public final ChatAdapter chatAdapter = new ChatAdapter();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        chatAdapter.context = this;
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        TextView tv = new TextView(this);
        tv.setText(channelId + " (" + channelType + ")");
        setContentView(tv);
    }

    /** Shows the message in this chat and hands it to the IM SDK for the open channel. */
    public void sendMessage(WKMessageContent content) {
        WKMsg msg = new WKMsg();
        msg.channelID = channelId;
        msg.channelType = channelType;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        chatAdapter.data.add(content);
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
    }
}
