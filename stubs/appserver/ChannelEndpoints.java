// Stand-in for the app backend's group and personal chat setting endpoints.
package appserver;

import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelEndpoints {
    public static final Map<String, JSONObject> settings = new ConcurrentHashMap<>();

    static void register() {
        AppServer.route("PUT", "/v1/groups/", r -> put("group/", r));
        AppServer.route("PUT", "/v1/users/", r -> put("user/", r));
    }

    private static Object put(String kind, AppServer.Req r) {
        String[] p = r.rest.split("/");
        if (p.length != 2 || !p[1].equals("setting") || r.body == null) throw new AppServer.Fail(400, "bad setting request");
        settings.computeIfAbsent(kind + p[0], k -> new JSONObject()).putAll(r.body);
        return AppServer.ok();
    }
}
