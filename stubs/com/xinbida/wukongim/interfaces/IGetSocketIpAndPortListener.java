// Stand-in for the WuKongIM SDK: receives the IM node address.
package com.xinbida.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
