// Stand-in for the WuKongIM SDK: a conversation was deleted.
package com.xinbida.wukongim.interfaces;

public interface IDeleteConversationMsg {
    void onDelete(String channelID, byte channelType);
}
