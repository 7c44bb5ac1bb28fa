/*
 * Owns a route table keyed by port in a ConcurrentHashMap, so threads can read and add routes
 * without a lock.
 */
package tunnel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TunnelManager {
    public final RouteTable routeTable = new RouteTable();

    public static class RouteTable {
        public final Map<Integer, Route> routesByPort = new ConcurrentHashMap<>();
    }
}
