// Stand-in for the app backend's group member list, member mute and group avatar endpoints.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupEndpoints {
    public static final Map<String, JSONArray> members = new ConcurrentHashMap<>();

    static void register() {
        JSONArray g1 = new JSONArray();
        g1.add(member("10001", "Demo", 1));
        g1.add(member("10002", "Friend", 0));
        for (int i = 1; i <= 20; i++) {
            g1.add(member(String.valueOf(11000 + i), "Member " + i, 0));
        }
        members.put("g1", g1);
        AppServer.route("GET", "/v1/groups/", r -> {
            JSONArray all = group(r.rest.replace("/members", ""));
            int page = Integer.parseInt(r.query("page"));
            int limit = Integer.parseInt(r.query("limit"));
            return new JSONArray(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        });
    }

    /** POST groups/{group_no}/avatar (multipart file, kept in the file store) and groups/{group_no}/member/mute (the owner mutes a member). */
    static Object post(AppServer.Req r) {
        String groupNo = r.rest.substring(0, r.rest.indexOf('/'));
        JSONArray all = group(groupNo);
        if (r.rest.endsWith("/avatar")) {
            FileEndpoints.files.put("avatar/group/" + groupNo, r.part());
            return AppServer.ok();
        }
        if (!r.rest.endsWith("/member/mute")) {
            throw new AppServer.Fail(404, "no such endpoint: POST " + r.path);
        }
        if (find(all, r.uid).getIntValue("role") != 1) {
            throw new AppServer.Fail(403, "only the owner can mute members");
        }
        find(all, r.body.getString("uid")).put("forbidden_expir_time", System.currentTimeMillis() / 1000 + r.body.getLongValue("seconds"));
        return AppServer.ok();
    }

    static JSONArray group(String groupNo) {
        JSONArray all = members.get(groupNo);
        if (all == null) {
            throw new AppServer.Fail(404, "group not found: " + groupNo);
        }
        return all;
    }

    static JSONObject find(JSONArray all, String uid) {
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("uid").equals(uid)) {
                return all.getJSONObject(i);
            }
        }
        throw new AppServer.Fail(404, "not a member: " + uid);
    }

    static JSONObject member(String uid, String name, int role) {
        return new JSONObject().fluentPut("uid", uid).fluentPut("name", name).fluentPut("role", role);
    }
}
