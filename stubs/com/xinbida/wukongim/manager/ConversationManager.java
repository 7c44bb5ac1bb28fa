// Stand-in for the WuKongIM SDK conversation manager: the last message and unread count per channel.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.interfaces.IDeleteConversationMsg;
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationManager {
    public final Map<String, WKMsg> lastMsgs = new ConcurrentHashMap<>();
    public final Map<String, Integer> unread = new ConcurrentHashMap<>();
    private final Map<String, IDeleteConversationMsg> deleteListeners = new ConcurrentHashMap<>();

    public void update(WKMsg msg, boolean addRedDots) {
        String key = msg.channelType + "/" + msg.channelID;
        lastMsgs.put(key, msg);
        if (addRedDots) {
            unread.merge(key, 1, Integer::sum);
        }
    }

    public void clear(String channelID, byte channelType) {
        lastMsgs.remove(channelType + "/" + channelID);
        unread.remove(channelType + "/" + channelID);
    }

    public static void e(WKSyncChat syncChat, ISyncConversationChatBack back, ConversationManager manager) {
        for (WKMsg msg : syncChat.conversations) {
            manager.update(msg, false);
        }
        back.onBack(syncChat);
    }

    public boolean deleteWitchChannel(String channelID, byte channelType) {
        boolean had = lastMsgs.containsKey(channelType + "/" + channelID);
        clear(channelID, channelType);
        for (IDeleteConversationMsg listener : deleteListeners.values()) {
            listener.onDelete(channelID, channelType);
        }
        return had;
    }

    public void addOnDeleteMsgListener(String key, IDeleteConversationMsg listener) {
        deleteListeners.put(key, listener);
    }
}
