package router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class RouteManager {
    public static final RouteManager instance = new RouteManager();
    public final Map<String, Function<Object, Object>> routes = new ConcurrentHashMap<>();

    public Object invoke(Object param, String sid) {
        Function<Object, Object> route = routes.get(sid);
        return route == null ? null : route.apply(param);
    }
}
