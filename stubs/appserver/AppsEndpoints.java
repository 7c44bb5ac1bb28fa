// Stand-in for the app backend's web-app info and auth-code, group QR and invite, QR scan, user-search, friend, deregistration-code and received-envelope endpoints.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppsEndpoints {
    public static final Map<String, JSONObject> apps = new ConcurrentHashMap<>();
    public static final Map<String, String> authCodes = new ConcurrentHashMap<>();
    public static final Set<String> groups = ConcurrentHashMap.newKeySet();
    public static final Set<String> friends = ConcurrentHashMap.newKeySet();
    public static final Set<String> applies = ConcurrentHashMap.newKeySet();
    public static final Map<String, String> invites = new ConcurrentHashMap<>();
    public static final Map<String, String> destroyCodes = new ConcurrentHashMap<>();

    static void register() {
        JSONObject app = new JSONObject();
        app.put("app_id", "demo_app");
        app.put("app_name", "Demo app");
        app.put("description", "Shows your name.");
        apps.put("demo_app", app);
        groups.add("g1");
        UserEndpoints.users.get(UserEndpoints.DEMO_UID).put("phone", "13800000001");
        friends.add(UserEndpoints.DEMO_UID + ":10002");
        AppServer.route("GET", "/v1/apps/", r -> app(r.rest));
        AppServer.route("GET", "/v1/openapi/authcode", r -> {
            app(r.query("app_id"));
            String code = UUID.randomUUID().toString().replace("-", "");
            authCodes.put(code, r.uid + ":" + r.query("app_id"));
            JSONObject o = new JSONObject();
            o.put("authcode", code);
            return o;
        });
        AppServer.route("GET", "/v1/groups/qrcode/", r -> {
            if (!groups.contains(r.rest)) {
                throw new AppServer.Fail(404, "group not found: " + r.rest);
            }
            JSONObject o = new JSONObject();
            o.put("day", 7);
            o.put("qrcode", r.rest);
            o.put("expire", LocalDate.now().plusDays(7).toString());
            return o;
        });
        AppServer.route("POST", "/v1/groups/", r -> {
            if (!r.rest.endsWith("/member/invite")) {
                return GroupEndpoints.post(r);
            }
            String g = r.rest.replace("/member/invite", "");
            if (!groups.contains(g)) {
                throw new AppServer.Fail(404, "group not found: " + g);
            }
            String no = UUID.randomUUID().toString().substring(0, 8);
            invites.put(no, g + ":" + r.uid + ":" + r.body.getJSONArray("uids"));
            JSONObject o = new JSONObject();
            o.put("url", AppConfig.webBaseUrl + "invite/" + no);
            return o;
        });
        AppServer.route("POST", "/v1/friend/", r -> {
            String to = UserEndpoints.find(r.body.getString("uid")).getString("uid");
            if (friends.contains(r.uid + ":" + to)) {
                throw new AppServer.Fail(400, "already friends");
            }
            if (r.rest.equals("apply")) {
                return AppServer.error(200, applies.add(r.uid + ":" + to) ? "request sent" : "request sent before");
            }
            if (!applies.remove(to + ":" + r.uid)) {
                throw new AppServer.Fail(400, "no friend request from " + to);
            }
            friends.add(r.uid + ":" + to);
            friends.add(to + ":" + r.uid);
            return AppServer.error(200, "you are now friends");
        });
        AppServer.route("POST", "/v1/user/sms/destroy", r -> {
            String phone = UserEndpoints.find(r.uid).getString("phone");
            if (phone == null) {
                throw new AppServer.Fail(400, "no phone bound");
            }
            destroyCodes.put(r.uid, String.format("%04d", new java.util.Random().nextInt(10000)));
            return AppServer.error(200, "code sent to " + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        });
        AppServer.route("GET", "/v1/redpacket/received", r -> received(r.uid, Integer.parseInt(r.query("page"))));
        AppServer.route("GET", "/v1/qrcode/scan", r -> {
            String code = r.query("code");
            JSONObject o = new JSONObject();
            JSONObject data = new JSONObject();
            o.put("forward", "native");
            o.put("data", data);
            if (groups.contains(code)) {
                o.put("type", "group");
                data.put("group_no", code);
            } else if (apps.containsKey(code)) {
                o.put("forward", "h5");
                data.put("url", "app/" + code);
            } else {
                JSONObject user = UserEndpoints.find(code);
                o.put("type", "userinfo");
                data.put("uid", user.get("uid"));
                data.put("name", user.get("name"));
            }
            return o;
        });
        AppServer.route("GET", "/v1/user/search", r -> {
            String keyword = r.query("keyword");
            for (JSONObject u : UserEndpoints.users.values()) {
                if (keyword.equals(u.getString("phone"))) {
                    keyword = u.getString("uid");
                }
            }
            JSONObject user = UserEndpoints.find(keyword);
            JSONObject o = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("uid", user.get("uid"));
            data.put("name", user.get("name"));
            o.put("data", data);
            o.put("showApply", !user.get("uid").equals(r.uid) && !friends.contains(r.uid + ":" + user.get("uid")));
            return o;
        });
    }

    static JSONObject received(String uid, int page) {
        JSONObject o = new JSONObject();
        JSONArray all = new JSONArray();
        long total = 0;
        for (JSONObject p : EnvelopeEndpoints.packets.values()) {
            for (Object c : p.getJSONArray("claims")) {
                if (!uid.equals(((JSONObject) c).getString("userId"))) {
                    continue;
                }
                JSONObject r = new JSONObject();
                r.put("envelope_no", p.getString("packetId"));
                r.put("from_name", UserEndpoints.find(p.getString("senderUid")).getString("name"));
                r.put("amount", ((JSONObject) c).getLongValue("amount"));
                total += r.getLongValue("amount");
                all.add(r);
            }
        }
        o.put("totalCount", all.size());
        o.put("totalAmount", total);
        o.put("list", all.subList(Math.min(all.size(), (page - 1) * 20), Math.min(all.size(), page * 20)));
        return o;
    }

    static JSONObject app(String id) {
        JSONObject a = id == null ? null : apps.get(id);
        if (a == null) {
            throw new AppServer.Fail(404, "app not found: " + id);
        }
        return a;
    }
}
