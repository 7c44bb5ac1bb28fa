// Stand-in for the WuKongIM SDK: channel-info refresh listener.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKChannel;

public interface IRefreshChannel {
    void onRefreshChannel(WKChannel channel, boolean isEnd);
}
