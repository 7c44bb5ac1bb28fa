package t4;

import endpoint.EndpointRegistry;

public class c_2 {
    public static final EndpointRegistry a = EndpointRegistry.instance;
}
