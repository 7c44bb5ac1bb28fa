// Stand-in for the WuKongIM SDK channel entity
package com.xinbida.wukongim.entity;

public class WKChannel {
    public String channelID;
    public byte channelType;
    public int top, mute;

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
