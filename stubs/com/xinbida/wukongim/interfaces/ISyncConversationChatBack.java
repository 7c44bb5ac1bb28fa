// Stand-in for the WuKongIM SDK: completion of a conversation sync.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKSyncChat;

public interface ISyncConversationChatBack {
    void onBack(WKSyncChat syncChat);
}
