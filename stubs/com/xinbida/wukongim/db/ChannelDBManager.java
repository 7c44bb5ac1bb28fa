// Stand-in for the WuKongIM SDK channel table, kept in memory.
package com.xinbida.wukongim.db;

import com.xinbida.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelDBManager {
    private static final ChannelDBManager INSTANCE = new ChannelDBManager();
    private final Map<String, WKChannel> channels = new ConcurrentHashMap<>();

    public static ChannelDBManager getInstance() {
        return INSTANCE;
    }

    public WKChannel query(String channelID, byte channelType) {
        return channels.get(channelType + "/" + channelID);
    }

    public void insertOrUpdate(WKChannel channel) {
        channels.put(channel.channelType + "/" + channel.channelID, channel);
    }

    public List<WKChannel> queryWithChannelIdsAndChannelType(List<String> ids, byte channelType) {
        List<WKChannel> list = new ArrayList<>();
        for (String id : ids) {
            WKChannel c = query(id, channelType);
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }
}
