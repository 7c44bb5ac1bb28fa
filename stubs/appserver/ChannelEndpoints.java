// Stand-in for the app backend's channel endpoints: group and personal chat settings, channel info, message pins and reminders.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelEndpoints {
    public static final Map<String, JSONObject> settings = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> channels = new ConcurrentHashMap<>();
    public static final Set<String> pinned = ConcurrentHashMap.newKeySet();
    public static final JSONArray reminders = new JSONArray();

    static void register() {
        AppServer.route("PUT", "/v1/groups/", r -> put("group/", r));
        AppServer.route("PUT", "/v1/users/", r -> put("user/", r));
        AppServer.route("GET", "/v1/channels/", r -> {
            JSONObject c = channels.getOrDefault(r.rest, new JSONObject()).clone();
            if (r.rest.endsWith("/2")) {
                JSONObject member = GroupEndpoints.find(GroupEndpoints.group(r.rest.substring(0, r.rest.indexOf('/'))), r.uid);
                c.put("forbidden", member.getLongValue("forbidden_expir_time") > System.currentTimeMillis() / 1000 ? 1 : 0);
            }
            return c;
        });
        AppServer.route("POST", "/v1/message/pinned", r -> {
            String id = r.body.getString("message_id");
            if (id == null || id.isEmpty()) {
                throw new AppServer.Fail(400, "the message has no id yet");
            }
            if (!pinned.remove(id)) {
                pinned.add(id);
            }
            return AppServer.ok();
        });
        AppServer.route("GET", "/v1/message/reminder/sync", r -> reminders);
    }

    private static Object put(String kind, AppServer.Req r) {
        String[] p = r.rest.split("/");
        if (p.length != 2 || !p[1].equals("setting") || r.body == null) {
            throw new AppServer.Fail(400, "bad setting request");
        }
        // compute holds the key while it writes, so two changes sent at once both stay.
        settings.compute(kind + p[0], (k, old) -> {
            JSONObject setting = old == null ? new JSONObject() : old;
            setting.putAll(r.body);
            return setting;
        });
        return AppServer.ok();
    }
}
