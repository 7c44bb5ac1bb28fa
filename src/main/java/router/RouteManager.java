/*
 * Exposes the shared EndpointManager singleton under a second static name.
 */
package router;

import endpoint.EndpointManager;

public class RouteManager {
    public static final EndpointManager instance = EndpointManager.INSTANCE;
}
