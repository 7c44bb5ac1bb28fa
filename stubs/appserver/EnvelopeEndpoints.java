// Stand-in for the app backend's wallet and red-envelope endpoints.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class EnvelopeEndpoints {
    public static final Map<String, JSONObject> packets = new ConcurrentHashMap<>();
    public static final Map<String, List<JSONObject>> bills = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1000);
    private static final Random random = new Random();

    static void register() {
        UserEndpoints.users.get(UserEndpoints.DEMO_UID).put("pay_pwd", "123456");
        UserEndpoints.users.get("10002").put("pay_pwd", "123456");
        send("10002", JSON.parseObject("{channel_id:'10001',channel_type:1,type:'SINGLE',total_amount:520,num:1,greeting:'Happy new year',password:'123456'}"));
        AppServer.route("GET", "/v1/wallet/", r -> {
            JSONObject user = UserEndpoints.find(r.rest);
            return new JSONObject().fluentPut("account_count", user.getLongValue("account_count")).fluentPut("password_new_set", user.getString("pay_pwd") != null);
        });
        AppServer.route("GET", "/v1/wallet/bills", r -> {
            JSONArray list = new JSONArray();
            int type = Integer.parseInt(r.query("type"));
            for (JSONObject b : bills.getOrDefault(r.uid, new ArrayList<>())) {
                if (type == 0 || b.getIntValue("type") == type) {
                    list.add(b);
                }
            }
            return list;
        });
        AppServer.route("PUT", "/v1/wallet/paypwd", r -> {
            JSONObject user = UserEndpoints.find(r.uid);
            String pwd = r.body.getString("password");
            if (user.get("pay_pwd") != null && !user.get("pay_pwd").equals(r.body.get("old_password"))) {
                throw new AppServer.Fail(400, "wrong old pay password");
            }
            if (pwd == null || !pwd.matches("\\d{6}")) {
                throw new AppServer.Fail(400, "the pay password must be six digits");
            }
            user.put("pay_pwd", pwd);
            return AppServer.ok();
        });
        AppServer.route("POST", "/v1/redpacket/send", r -> send(r.uid, r.body));
        AppServer.route("POST", "/v1/redpacket/open", r -> open(r.uid, r.body.getString("packet_id")));
        AppServer.route("GET", "/v1/redpacket/", r -> packet(r.rest));
    }

    public static synchronized JSONObject send(String uid, JSONObject b) {
        JSONObject user = UserEndpoints.find(uid);
        if (!String.valueOf(b.getString("password")).equals(user.getString("pay_pwd"))) {
            throw new AppServer.Fail(400, "wrong pay password");
        }
        long amount = b.getLongValue("total_amount");
        long balance = user.getLongValue("account_count");
        int num = b.getIntValue("num");
        if (num <= 0 || amount < num) {
            throw new AppServer.Fail(400, "invalid amount");
        }
        if (amount > balance) {
            throw new AppServer.Fail(400, "not enough balance");
        }
        user.put("account_count", balance - amount);
        String id = String.valueOf(ids.incrementAndGet());
        bill(uid, "Red envelope sent", 2, amount).put("packet_id", id);
        packets.put(id, new JSONObject().fluentPut("packetId", id).fluentPut("senderUid", uid).fluentPut("channelId", b.getString("channel_id"))
                .fluentPut("channelType", b.getIntValue("channel_type")).fluentPut("type", b.getString("type")).fluentPut("status", "ONGOING")
                .fluentPut("totalAmount", amount).fluentPut("remainAmount", amount).fluentPut("totalCount", num).fluentPut("remainCount", num)
                .fluentPut("metadata", new JSONObject().fluentPut("greeting", b.getString("greeting"))).fluentPut("claims", new JSONArray()));
        return AppServer.ok().fluentPut("packet_id", id);
    }

    public static synchronized JSONObject open(String uid, String packetId) {
        JSONObject p = packet(packetId);
        JSONArray claims = p.getJSONArray("claims");
        for (int i = 0; i < claims.size(); i++) {
            if (claims.getJSONObject(i).getString("userId").equals(uid)) {
                throw new AppServer.Fail(400, "already claimed");
            }
        }
        if (!"ONGOING".equals(p.getString("status"))) {
            throw new AppServer.Fail(400, "no share left");
        }
        if (p.getIntValue("channelType") == 1 && uid.equals(p.getString("senderUid"))) {
            throw new AppServer.Fail(400, "the sender cannot claim");
        }
        long remain = p.getLongValue("remainAmount");
        long share;
        int left = p.getIntValue("remainCount");
        if (left == 1) {
            share = remain;
        } else if ("LUCKY_SPLIT".equals(p.getString("type"))) {
            long cap = Math.min(remain - (left - 1), 2 * remain / left);
            share = 1 + (long) (random.nextDouble() * (cap - 1));
        } else {
            share = p.getLongValue("totalAmount") / p.getIntValue("totalCount");
        }
        claims.add(new JSONObject().fluentPut("userId", uid).fluentPut("amount", share));
        p.put("remainAmount", remain - share);
        p.put("remainCount", left - 1);
        if (left == 1) {
            p.put("status", "FINISHED");
        }
        JSONObject user = UserEndpoints.find(uid);
        user.put("account_count", user.getLongValue("account_count") + share);
        bill(uid, "Red envelope received", 1, share).put("packet_id", packetId);
        return new JSONObject().fluentPut("amount", share).fluentPut("detail", p);
    }

    public static JSONObject bill(String uid, String title, int type, long amount) {
        JSONObject bill = new JSONObject().fluentPut("title", title).fluentPut("type", type).fluentPut("amount", amount);
        bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(bill);
        return bill;
    }

    static JSONObject packet(String packetId) {
        JSONObject p = packets.get(packetId);
        if (p == null) {
            throw new AppServer.Fail(404, "no such envelope: " + packetId);
        }
        return p;
    }
}
