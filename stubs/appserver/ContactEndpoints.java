// Stand-in for the app backend's my-QR-code, mail-list (phone contacts) and friend-list endpoints.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactEndpoints {
    public static final Map<String, String> remarks = new ConcurrentHashMap<>();

    static void register() {
        UserEndpoints.users.get("10002").put("phone", "13800000002");
        AppServer.route("GET", "/v1/user/qrcode", r -> {
            JSONObject qr = new JSONObject();
            qr.put("data", UserEndpoints.find(r.uid).getString("uid"));
            qr.put("day", 7);
            qr.put("expire", LocalDate.now().plusDays(7).toString());
            return qr;
        });
        AppServer.route("GET", "/v1/user/maillist", r -> {
            UserEndpoints.find(r.uid);
            JSONArray list = new JSONArray();
            for (JSONObject u : UserEndpoints.users.values()) {
                if (u.getString("uid").equals(r.uid) || u.getString("phone") == null) {
                    continue;
                }
                JSONObject c = new JSONObject();
                c.put("uid", u.get("uid"));
                c.put("name", u.get("name"));
                c.put("phone", u.get("phone"));
                list.add(c);
            }
            return list;
        });
        AppServer.route("GET", "/v1/friend/sync", r -> {
            JSONArray list = new JSONArray();
            for (String f : AppsEndpoints.friends) {
                if (!f.startsWith(r.uid + ":")) {
                    continue;
                }
                JSONObject u = UserEndpoints.find(f.substring(f.indexOf(':') + 1));
                JSONObject c = new JSONObject();
                c.put("uid", u.get("uid"));
                c.put("name", u.get("name"));
                c.put("remark", remarks.get(f));
                list.add(c);
            }
            return list;
        });
    }
}
