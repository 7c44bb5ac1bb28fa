// Stand-in for the WuKongIM SDK channel manager: channel info and its refresh listeners.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.db.ChannelDBManager;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IRefreshChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();
    private final Map<String, IRefreshChannel> refreshListeners = new ConcurrentHashMap<>();

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public WKChannel getChannel(String channelID, byte channelType) {
        return ChannelDBManager.getInstance().query(channelID, channelType);
    }

    /**
     * Only re-saves a channel already stored and notifies refresh listeners; nothing is requested,
     * unlike the SDK, which fetches the channel's info.
     */
    public void fetchChannelInfo(String channelID, byte channelType) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) {
            saveOrUpdateChannel(channel);
        }
    }

    public void saveOrUpdateChannel(WKChannel channel) {
        ChannelDBManager.getInstance().insertOrUpdate(channel);
        for (IRefreshChannel l : refreshListeners.values()) {
            l.onRefreshChannel(channel, true);
        }
    }

    public void addOnRefreshChannelInfo(String key, IRefreshChannel listener) {
        refreshListeners.put(key, listener);
    }

    public void removeRefreshChannelInfo(String key) {
        refreshListeners.remove(key);
    }
}
