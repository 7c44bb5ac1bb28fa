// Stand-in for the WuKongIM SDK conversation item shown in the chat list
package com.xinbida.wukongim.entity;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    private WKChannel wkChannel;

    public WKChannel getWkChannel() {
        return wkChannel;
    }

    public void setWkChannel(WKChannel channel) {
        wkChannel = channel;
    }
}
