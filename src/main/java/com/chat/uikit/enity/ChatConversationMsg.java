/*
 * Wraps one WKUIConversationMsg so ChatFragment can keep conversations in its list of Objects.
 */
package com.chat.uikit.enity;

import com.xinbida.wukongim.entity.WKUIConversationMsg;

public class ChatConversationMsg {
    public WKUIConversationMsg uiConversationMsg;

    public ChatConversationMsg(WKUIConversationMsg uiConversationMsg) {
        this.uiConversationMsg = uiConversationMsg;
    }
}
