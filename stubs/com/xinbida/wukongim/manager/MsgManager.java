// Stand-in for the WuKongIM SDK message manager
package com.xinbida.wukongim.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgManager {
    public final Map<String, Object> refreshMsgListeners = new ConcurrentHashMap<>();

    public void addOnRefreshMsgListener(String key, Object listener) {
        refreshMsgListeners.put(key, listener);
    }

    public void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }
}
