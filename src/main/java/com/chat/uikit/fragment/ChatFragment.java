/*
 * Rebuilds the whole list on each refresh from the IM SDK's last message per conversation,
 * wrapping each in a ChatConversationMsg held in a.b. Each row shows the channel's name or id with
 * pinned and muted marks, opens ChatActivity on tap, and sits in a SwipeMenuLayout whose clicks go
 * to one shared DispatchHolder. refresh is called by the host and by the SDK listeners for channel
 * info and deleted messages. p sends the top flag as a group or user setting.
 */
package com.chat.uikit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.dispatch3.DispatchHolder;
import app.layout.behavior.ChannelSettingCallback;
import app.ui.PanelBinding;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import java.util.ArrayList;
import java.util.List;

/** The conversation list: a row per IM conversation, pinned ones first; a tap opens the chat, its swipe menu pins, mutes or deletes it. */
public class ChatFragment extends Fragment {
    /**
     * a.b sets the row order; the i given to each swipe menu is an index into it.
     */
    public final A a = new A();
    public PanelBinding binding;

    public static class A {
        public final List<Object> b = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PanelBinding(getActivity());
        // Both listeners are registered under the key "chatList" each time the view is created,
        // and both simply rebuild the list.
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("chatList", (channel, isEnd) -> refresh());
        WKIM.getInstance().getConversationManager().addOnDeleteMsgListener("chatList", (channelID, channelType) -> refresh());
        return binding.root;
    }

    public void refresh() {
        // The data and the views are both cleared first, so a refresh never stacks rows.
        a.b.clear();
        binding.root.removeAllViews();
        for (WKMsg last : WKIM.getInstance().getConversationManager().lastMsgs.values()) {
            WKUIConversationMsg msg = new WKUIConversationMsg();
            msg.channelID = last.channelID;
            msg.channelType = last.channelType;
            WKChannel channel = msg.getWkChannel();
            // A pinned channel goes to the front and others go to the end. For example, last
            // messages for X, P (pinned), Y and Q (pinned) give Q, P, X, Y, so pinned rows come
            // out in reverse of their map order.
            a.b.add(channel != null && channel.top == 1 ? 0 : a.b.size(), new ChatConversationMsg(msg));
        }
        // One handler serves every row; rows are told apart by the index i passed to setMenu.
        DispatchHolder menuClick = new DispatchHolder(this, 0);
        for (int i = 0; i < a.b.size(); i++) {
            WKUIConversationMsg msg = ((ChatConversationMsg) a.b.get(i)).uiConversationMsg;
            WKChannel channel = msg.getWkChannel();
            String name = msg.channelID;
            if (channel != null) {
                // A null channelName falls back to the id; for example, a named, pinned and muted
                // chat shows "Team (pinned) (muted)".
                name = (channel.channelName == null ? name : channel.channelName) + (channel.top == 1 ? " (pinned)" : "") + (channel.mute == 1 ? " (muted)" : "");
            }
            TextView row = new TextView(getActivity());
            row.setText(name);
            // msg is captured per row, so each tap opens that row's own channel id and type.
            row.setOnClickListener(v -> getActivity().startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("channelId", msg.channelID).putExtra("channelType", msg.channelType)));
            SwipeMenuLayout menu = new SwipeMenuLayout(getActivity());
            menu.setMenu(row, new String[]{"Pin", "Mute", "Delete"}, i, menuClick);
            binding.root.addView(menu);
        }
    }

    /**
     * Group channels (type 2) go to GroupSettingModel.j and all others to UserSettingModel.k, both
     * with the key "top" and the given value.
     */
    public static void p(ChatFragment fragment, String channelID, byte channelType, int top) {
        if (channelType == 2) {
            f7.GroupSettingModel.instance.j(channelID, "top", top, new ChannelSettingCallback(11));
        } else {
            z6.UserSettingModel.instance.k(channelID, "top", top, new ChannelSettingCallback(12));
        }
    }
}
