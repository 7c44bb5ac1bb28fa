// Stand-in for the WuKongIM SDK message manager: messages and their refresh listeners.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgManager {
    public final Map<String, Object> refreshMsgListeners = new ConcurrentHashMap<>();

    public void saveAndUpdateConversationMsg(WKMsg msg, boolean addRedDots) {
        MsgDbManager.getInstance().msgs.add(msg);
        WKIM.getInstance().getConversationManager().update(msg, addRedDots);
    }

    public void clearWithChannel(String channelID, byte channelType) {
        for (WKMsg m : MsgDbManager.getInstance().msgs) {
            if (m.channelType == channelType && channelID.equals(m.channelID)) m.isDeleted = 1;
        }
        WKIM.getInstance().getConversationManager().clear(channelID, channelType);
    }

    public void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }
}
