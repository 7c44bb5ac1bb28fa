// Stand-in for the app backend's my-QR-code and mail-list (phone contacts) endpoints.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;

public class ContactEndpoints {
    static void register() {
        UserEndpoints.users.get("10002").put("phone", "13800000002");
        AppServer.route("GET", "/v1/user/qrcode", r -> {
            JSONObject qr = new JSONObject();
            qr.put("data", AppConfig.webBaseUrl + "qrcode/user/" + UserEndpoints.find(r.uid).getString("uid"));
            qr.put("day", 7);
            return qr;
        });
        AppServer.route("GET", "/v1/user/maillist", r -> {
            UserEndpoints.find(r.uid);
            JSONArray list = new JSONArray();
            for (JSONObject u : UserEndpoints.users.values()) {
                if (u.getString("uid").equals(r.uid) || u.getString("phone") == null) continue;
                JSONObject c = new JSONObject();
                c.put("uid", u.get("uid"));
                c.put("name", u.get("name"));
                c.put("phone", u.get("phone"));
                list.add(c);
            }
            return list;
        });
    }
}
