// Stand-in for the app backend's user endpoints, app config and modules, and node-info files.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class UserEndpoints {
    public static final String DEMO_UID = "10001";
    public static final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    public static final Set<String> projects = ConcurrentHashMap.newKeySet();
    public static final JSONObject appVersion = new JSONObject();
    public static final JSONObject appConfig = new JSONObject();
    public static final JSONArray appModules = new JSONArray();
    public static final Map<String, String> bindCodes = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(12000);

    static void register() {
        users.put(DEMO_UID, user(DEMO_UID, "Demo", 10000));
        users.put("10002", user("10002", "Friend", 5000));
        users.get(DEMO_UID).put("chat_pwd", "869699923570e9ba5fe996423bbca604");
        users.get(DEMO_UID).put("password", "123456");
        users.get("10002").put("password", "123456");
        projects.add("demo");
        appVersion.put("app_version", "1.0");
        appVersion.put("download_url", "web/app.apk");
        appConfig.put("version", 1);
        appConfig.put("web_url", "web/");
        appModules.add(new JSONObject().fluentPut("sid", "moments").fluentPut("name", "Moments").fluentPut("status", 1));
        appModules.add(new JSONObject().fluentPut("sid", "wallet").fluentPut("name", "Wallet").fluentPut("status", 2));
        AppServer.route("GET", "/v1/common/appversion/android", r -> appVersion);
        AppServer.route("GET", "/v1/common/appconfig", r -> appConfig);
        AppServer.route("GET", "/v1/common/appmodule", r -> appModules);
        AppServer.route("GET", "/v1/users/", r -> {
            JSONObject u = find(r.rest).clone();
            String groupNo = r.query("group_no");
            if (groupNo != null) {
                u.put("group_member", GroupEndpoints.find(GroupEndpoints.group(groupNo), r.rest).clone().fluentPut("group_no", groupNo));
            }
            return u;
        });
        AppServer.route("PUT", "/v1/user/my_setting", r -> {
            JSONObject setting = find(r.uid).getJSONObject("setting");
            for (Map.Entry<String, Object> e : r.body.entrySet()) {
                if (!(e.getValue() instanceof Integer)) {
                    throw new AppServer.Fail(400, "invalid value for " + e.getKey());
                }
                setting.put(e.getKey(), e.getValue());
            }
            return AppServer.ok();
        });
        AppServer.route("POST", "/v1/users/", r -> {
            if (!r.rest.endsWith("/avatar") || !r.text.contains("name=\"avatar\"")) {
                throw new AppServer.Fail(400, "no avatar file");
            }
            String uid = r.rest.substring(0, r.rest.indexOf('/'));
            find(uid).put("avatar", "file/preview/avatar/" + uid);
            FileEndpoints.files.put("avatar/" + uid, r.part());
            return AppServer.ok();
        });
        AppServer.route("PUT", "/v1/user/current", r -> {
            find(r.uid).putAll(r.body);
            return AppServer.ok();
        });
        AppServer.route("POST", "/v1/user/login", r -> {
            for (JSONObject u : users.values()) {
                if (!r.body.getString("username").equals(u.getString("uid")) && !r.body.getString("username").equals(u.getString("phone"))) {
                    continue;
                }
                if (!r.body.getString("password").equals(u.getString("password"))) {
                    throw new AppServer.Fail(400, "wrong password");
                }
                return u;
            }
            throw new AppServer.Fail(404, "user not found: " + r.body.getString("username"));
        });
        AppServer.route("POST", "/v1/user/register", r -> {
            String phone = r.body.getString("phone");
            String password = r.body.getString("password");
            if (phone == null || phone.isEmpty() || users.values().stream().anyMatch(u -> phone.equals(u.getString("phone")))) {
                throw new AppServer.Fail(400, "phone empty or registered");
            }
            if (password == null || password.length() < 6) {
                throw new AppServer.Fail(400, "the password needs at least 6 characters");
            }
            JSONObject u = user(String.valueOf(ids.incrementAndGet()), "", 0).fluentPut("phone", phone).fluentPut("password", password);
            users.put(u.getString("uid"), u);
            return u;
        });
        AppServer.route("PUT", "/v1/user/updatepassword", r -> {
            JSONObject u = find(r.uid);
            if (!r.body.getString("password").equals(u.getString("password"))) {
                throw new AppServer.Fail(400, "wrong password");
            }
            if (r.body.getString("new_password").length() < 6) {
                throw new AppServer.Fail(400, "the password needs at least 6 characters");
            }
            u.put("password", r.body.getString("new_password"));
            return AppServer.ok();
        });
        AppServer.route("DELETE", "/v1/user/destroy/", r -> {
            if (!r.rest.equals(AppsEndpoints.destroyCodes.get(find(r.uid).getString("uid")))) {
                throw new AppServer.Fail(400, "wrong verification code");
            }
            users.remove(r.uid);
            return AppServer.ok();
        });
        AppServer.route("POST", "/v1/user/sms/bindphone", r -> {
            String phone = r.body.getString("phone");
            if (phone == null || !phone.matches("\\d{11}")) {
                throw new AppServer.Fail(400, "invalid phone number");
            }
            find(r.uid);
            bindCodes.put(r.uid + ":" + phone, String.format("%04d", new java.util.Random().nextInt(10000)));
            return new JSONObject().fluentPut("exist", users.values().stream().anyMatch(u -> phone.equals(u.getString("phone"))) ? 1 : 0).fluentPut("phone", phone);
        });
        AppServer.route("GET", "/nodes/", r -> {
            JSONObject oss = new JSONObject();
            oss.put("idExist", projects.contains(r.rest));
            if (projects.contains(r.rest)) {
                JSONObject endpoints = new JSONObject();
                endpoints.put("http", RaceEndpoints.nodes(RaceEndpoints.httpNodes, r.rest, AppServer.port));
                endpoints.put("tcp", RaceEndpoints.nodes(RaceEndpoints.tcpNodes, r.rest, AppServer.tcpPort));
                oss.put("endpoints", endpoints);
                oss.put("ban", 0);
            }
            return oss;
        });
    }

    static JSONObject find(String uid) {
        JSONObject u = uid == null ? null : users.get(uid);
        if (u == null) {
            throw new AppServer.Fail(404, "user not found: " + uid);
        }
        return u;
    }

    static JSONObject user(String uid, String name, long balance) {
        JSONObject u = new JSONObject();
        u.put("uid", uid);
        u.put("name", name);
        u.put("account_count", balance);
        u.put("setting", new JSONObject());
        u.put("limit", new JSONObject().fluentPut("uploadPictureOrVideo", 1).fluentPut("uploadPictureOrVideoMax", 20));
        return u;
    }
}
