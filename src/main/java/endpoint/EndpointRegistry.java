/*
 * A second access point to the single EndpointManager instance; it does not create another.
 */
package endpoint;

public class EndpointRegistry {
    public static final EndpointManager instance = EndpointManager.INSTANCE;
}
