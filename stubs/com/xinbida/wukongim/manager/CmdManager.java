// Stand-in for the WuKongIM SDK command manager: command listeners by key.
package com.xinbida.wukongim.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CmdManager {
    public final Map<String, Object> cmdListeners = new ConcurrentHashMap<>();

    public void removeCmdListener(String key) {
        cmdListeners.remove(key);
    }
}
