// Stand-in for the WuKongIM SDK channel member table, kept in memory.
package com.xinbida.wukongim.db;

import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelMembersDbManager {
    private static final ChannelMembersDbManager INSTANCE = new ChannelMembersDbManager();
    private final Map<String, WKChannelMember> members = new ConcurrentHashMap<>();

    public static ChannelMembersDbManager getInstance() {
        return INSTANCE;
    }

    public WKChannelMember query(String channelID, byte channelType, String uid) {
        return members.get(channelType + "/" + channelID + "/" + uid);
    }

    public void insertOrUpdate(WKChannelMember m) {
        members.put(m.channelType + "/" + m.channelID + "/" + m.memberUID, m);
    }

    public List<WKChannelMember> queryWithUIDs(String channelID, byte channelType, List<String> uids) {
        List<WKChannelMember> list = new ArrayList<>();
        for (String uid : uids) {
            WKChannelMember m = query(channelID, channelType, uid);
            if (m != null) {
                list.add(m);
            }
        }
        return list;
    }

    public List<WKChannelMember> queryAll(String channelID, byte channelType) {
        List<WKChannelMember> list = new ArrayList<>();
        for (WKChannelMember m : members.values()) {
            if (m.channelType == channelType && m.channelID.equals(channelID)) {
                list.add(m);
            }
        }
        return list;
    }
}
