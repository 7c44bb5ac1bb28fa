// Stand-in for the WuKongIM SDK channel member entity.
package com.xinbida.wukongim.entity;

public class WKChannelMember {
    public String channelID;
    public byte channelType;
    public String memberUID;
    public String memberName;
    public String memberRemark;
    public String remark;
    public String memberInviteUID;
    public int isDeleted;
    public int role;
    public int status;
    public int robot;
    public long version;
    public long forbiddenExpirationTime;
    public String updatedAt;
    public String createdAt;
}
