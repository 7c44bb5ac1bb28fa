// Stand-in for the WuKongIM SDK: asks the app for the IM node address.
package com.xinbida.wukongim.interfaces;

public interface IGetIpAndPort {
    void getIP(IGetSocketIpAndPortListener listener);
}
