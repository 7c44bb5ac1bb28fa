/*
 * Exposes the shared EndpointManager singleton through a static field.
 */
package t4;

import endpoint.EndpointManager;

public class EndpointManagerHolder {
    public static final EndpointManager manager = EndpointManager.INSTANCE;
}
