// Stand-in for the WuKongIM SDK conversation item shown in the chat list
package com.xinbida.wukongim.entity;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;

    public WKChannel getWkChannel() {
        return com.xinbida.wukongim.WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
    }
}
