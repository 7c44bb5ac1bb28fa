// Stand-in for the WuKongIM SDK conversation manager
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKUIConversationMsg;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManager {
    public final List<WKUIConversationMsg> conversations = new CopyOnWriteArrayList<>();

    public boolean deleteWitchChannel(String channelID, byte channelType) {
        return conversations.removeIf(c -> c.channelID.equals(channelID) && c.channelType == channelType);
    }
}
