/*
 * Builds one row per conversation for which the IM SDK holds a last message, labelled by channel
 * id, and keeps the chosen WKChannel objects in chosen. Confirm passes that list to a
 * MultiTypeDelegate built with this activity and 1.
 */
package com.chat.uikit.chat;

import android.os.Bundle;
import android.widget.TextView;

import app.chat.delegate.MultiTypeDelegate;
import app.ui.PanelBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;

/** Chooses chats among the IM SDK's conversations: a tap on one chooses it or not, "Confirm" hands the chosen channels on. */
public class ChooseChatActivity extends base.BaseActivity {
    public final ArrayList<WKChannel> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        for (WKMsg last : WKIM.getInstance().getConversationManager().lastMsgs.values()) {
            WKChannel channel = new WKChannel(last.channelID, last.channelType);
            b.row(last.channelID, v -> {
                // remove returns false when the channel is absent, so a single call both unselects
                // and decides whether to add. Each row adds and removes its own channel instance,
                // and the label is rebuilt from the list's new state.
                if (!chosen.remove(channel)) {
                    chosen.add(channel);
                }
                ((TextView) v).setText(chosen.contains(channel) ? last.channelID + " (chosen)" : last.channelID);
            });
        }
        b.row("Confirm", v -> new MultiTypeDelegate(this, 1).onChooseResult(chosen));
        setContentView(b.root);
    }
}
