/*
 * getRoute returns null until route is assigned. getLocalPort reads the wrapped socket's local
 * port, which is -1 for an unbound socket.
 */
package tunnel;

import java.net.Socket;

/** An accepted local socket and the route chosen for it, if any. */
public class TunnelSocket {
    public final Socket socket;
    public Route route;

    public TunnelSocket(Socket socket) {
        this.socket = socket;
    }

    public Route getRoute() {
        return route;
    }

    public int getLocalPort() {
        return socket.getLocalPort();
    }
}
