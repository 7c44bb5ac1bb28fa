package com.chat.uikit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.callback.MultiCallback;
import app.dispatch.DispatchView;
import app.ui.PanelBinding;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.msg.ChatAdapter;
import f7.SettingService;
import util.ToastHelper;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends base.BaseActivity implements DispatchView {
    public interface Launcher { void a(Intent intent); }

    public String channelId;
    public byte channelType;
    public boolean showingImages;
    public WKMsg pinnedMessage;
    public Launcher mediaLauncher = intent -> startActivityForResult(intent, 1001);
    public final ChatAdapter chatAdapter = new ChatAdapter();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        chatAdapter.context = this;
        binding = new Binding(this);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        PanelBinding b = new PanelBinding(this);
        b.row(channelId + " (" + channelType + ")", null);
        b.row("Pin chat", v -> pin());
        setContentView(b.root);
    }

    /** Pins this chat on top of the chat list, as a setting of the user or group on the server. */
    void pin() {
        SettingService s = WKBaseModel.createService(SettingService.class);
        JSONObject top = new JSONObject().fluentPut("top", 1);
        new WKBaseModel().request(channelType == 2 ? s.updateGroupSetting(channelId, top) : s.updateUserSetting(channelId, top), new MultiCallback(this, 8));
    }

    @Override
    public void onResult(int code, String msg) {
        ToastHelper.instance.show(code == 200 ? 1 : 2, msg);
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

    /** The chat's pager (its pages in pages) and the panel container, shown while count > 0. */
    public Binding binding;
    public final List<Object> pages = new ArrayList<>();
    public int count;

    public static class Binding {
        public final ViewPager2 viewPager;
        public final Panel panel;

        Binding(android.app.Activity activity) {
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

    /** Redraws the pinned-message bar for a message whose pin changed. */
    public void refreshPinnedMessage(WKMsg msg) {
        if (msg.remoteExtra.isPinned == 1) pinnedMessage = msg;
        else if (pinnedMessage != null && pinnedMessage.messageID.equals(msg.messageID)) pinnedMessage = null;
        setTitle(pinnedMessage == null ? "" : "Pinned: " + pinnedMessage.messageID);
    }
}
