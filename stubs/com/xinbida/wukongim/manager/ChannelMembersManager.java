// Stand-in for the WuKongIM SDK channel member manager.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.db.ChannelMembersDbManager;
import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

public class ChannelMembersManager {
    public void save(WKChannelMember member) {
        ChannelMembersDbManager.getInstance().insertOrUpdate(member);
    }

    public WKChannelMember getMember(String channelID, byte channelType, String uid) {
        return ChannelMembersDbManager.getInstance().query(channelID, channelType, uid);
    }

    public List<WKChannelMember> getRobotMembers(String channelID, byte channelType) {
        List<WKChannelMember> list = new ArrayList<>();
        for (WKChannelMember m : ChannelMembersDbManager.getInstance().queryAll(channelID, channelType)) {
            if (m.robot == 1 && m.isDeleted == 0) {
                list.add(m);
            }
        }
        return list;
    }
}
