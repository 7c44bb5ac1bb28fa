package t4;

import endpoint.EndpointManager;

public class c_2 {
    public static final EndpointManager a = EndpointManager.INSTANCE;
}
