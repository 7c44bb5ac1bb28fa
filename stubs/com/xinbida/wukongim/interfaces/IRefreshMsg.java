// Stand-in for the WuKongIM SDK: a message's state changed.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface IRefreshMsg {
    void onRefresh(WKMsg msg, boolean left);
}
