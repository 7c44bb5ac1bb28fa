package endpoint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class EndpointRegistry {
    public static final EndpointRegistry instance = new EndpointRegistry();
    private final Map<String, Function<Object, Object>> m = new ConcurrentHashMap<>();

    public void register(String sid, Function<Object, Object> endpoint) {
        m.put(sid, endpoint);
    }

    public Object invoke(Object param, String sid) {
        Function<Object, Object> f = m.get(sid);
        return f == null ? null : f.apply(param);
    }

    public Object a(Object param, String sid) {
        return invoke(param, sid);
    }
}
