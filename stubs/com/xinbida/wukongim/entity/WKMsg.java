// Stand-in for the WuKongIM SDK message entity.
package com.xinbida.wukongim.entity;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public class WKMsg {
    public String messageID;
    public String clientMsgNO;
    public String channelID;
    public byte channelType;
    public String fromUID;
    public int type;
    public int status;
    public int isDeleted;
    public WKMessageContent baseContentMsgModel;
    public WKMsgExtra remoteExtra = new WKMsgExtra();
}
