// Stand-in for the WuKongIM SDK connection manager: asks the app's provider for the IM node address.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.interfaces.IGetIpAndPort;

public class ConnectionManager {
    public IGetIpAndPort provider;
    public volatile String ip;
    public volatile int port;

    public void addOnGetIpAndPortListener(IGetIpAndPort provider) {
        this.provider = provider;
    }

    /**
     * Only stores the address the provider reports and opens no socket, unlike the SDK, which
     * connects to that node.
     */
    public void connection() {
        provider.getIP((ip, port) -> {
            this.ip = ip;
            this.port = port;
        });
    }
}
