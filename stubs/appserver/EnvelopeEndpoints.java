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
            JSONObject user = UserEndpoints.find(r.rest), wallet = new JSONObject();
            wallet.put("account_count", user.getLongValue("account_count"));
            wallet.put("password_new_set", user.containsKey("pay_pwd"));
            return wallet;
        });
        AppServer.route("GET", "/v1/wallet/bills", r -> {
            JSONArray list = new JSONArray();
            int type = Integer.parseInt(r.query("type"));
            for (JSONObject b : bills.getOrDefault(r.uid, new ArrayList<>())) {
                if (type == 0 || b.getIntValue("type") == type) list.add(b);
            }
            return list;
        });
        AppServer.route("POST", "/v1/redpacket/send", r -> send(r.uid, r.body));
        AppServer.route("POST", "/v1/redpacket/open", r -> open(r.uid, r.body.getString("packet_id")));
        AppServer.route("GET", "/v1/redpacket/", r -> packet(r.rest));
        AppServer.route("POST", "/v1/users/", r -> {
            if (!r.rest.endsWith("/avatar") || !r.text.contains("name=\"avatar\"")) throw new AppServer.Fail(400, "no avatar file");
            UserEndpoints.find(r.rest.substring(0, r.rest.indexOf('/'))).put("avatar", r.text.length());
            return AppServer.ok();
        });
    }

    public static synchronized JSONObject send(String uid, JSONObject b) {
        JSONObject user = UserEndpoints.find(uid);
        if (!user.containsKey("pay_pwd") || !user.getString("pay_pwd").equals(b.getString("password"))) throw new AppServer.Fail(400, "wrong pay password");
        long amount = b.getLongValue("total_amount"), balance = user.getLongValue("account_count");
        int num = b.getIntValue("num");
        if (num <= 0 || amount < num) throw new AppServer.Fail(400, "invalid amount");
        if (amount > balance) throw new AppServer.Fail(400, "not enough balance");
        user.put("account_count", balance - amount);
        bill(uid, "Red envelope sent", 2, amount);
        JSONObject p = new JSONObject();
        p.put("packetId", String.valueOf(ids.incrementAndGet()));
        p.put("senderUid", uid);
        p.put("channelId", b.getString("channel_id"));
        p.put("channelType", b.getIntValue("channel_type"));
        p.put("type", b.getString("type"));
        p.put("status", "ONGOING");
        p.put("totalAmount", amount);
        p.put("remainAmount", amount);
        p.put("totalCount", num);
        p.put("remainCount", num);
        JSONObject metadata = new JSONObject();
        metadata.put("greeting", b.getString("greeting"));
        p.put("metadata", metadata);
        p.put("claims", new JSONArray());
        packets.put(p.getString("packetId"), p);
        JSONObject reply = AppServer.ok();
        reply.put("packet_id", p.getString("packetId"));
        return reply;
    }

    public static synchronized JSONObject open(String uid, String packetId) {
        JSONObject p = packet(packetId);
        JSONArray claims = p.getJSONArray("claims");
        for (int i = 0; i < claims.size(); i++) {
            if (claims.getJSONObject(i).getString("userId").equals(uid)) throw new AppServer.Fail(400, "already claimed");
        }
        if (!"ONGOING".equals(p.getString("status"))) throw new AppServer.Fail(400, "no share left");
        if (p.getIntValue("channelType") == 1 && uid.equals(p.getString("senderUid"))) throw new AppServer.Fail(400, "the sender cannot claim");
        long remain = p.getLongValue("remainAmount"), share;
        int left = p.getIntValue("remainCount");
        if (left == 1) {
            share = remain;
        } else if ("LUCKY_SPLIT".equals(p.getString("type"))) {
            long cap = Math.min(remain - (left - 1), 2 * remain / left);
            share = 1 + (long) (random.nextDouble() * (cap - 1));
        } else {
            share = p.getLongValue("totalAmount") / p.getIntValue("totalCount");
        }
        JSONObject claim = new JSONObject();
        claim.put("userId", uid);
        claim.put("amount", share);
        claims.add(claim);
        p.put("remainAmount", remain - share);
        p.put("remainCount", left - 1);
        if (left == 1) p.put("status", "FINISHED");
        JSONObject user = UserEndpoints.find(uid), reply = new JSONObject();
        user.put("account_count", user.getLongValue("account_count") + share);
        bill(uid, "Red envelope received", 1, share);
        reply.put("amount", share);
        reply.put("detail", p);
        return reply;
    }

    public static void bill(String uid, String title, int type, long amount) {
        JSONObject b = new JSONObject();
        b.put("title", title);
        b.put("type", type);
        b.put("amount", amount);
        bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(b);
    }

    static JSONObject packet(String packetId) {
        JSONObject p = packets.get(packetId);
        if (p == null) throw new AppServer.Fail(404, "no such envelope: " + packetId);
        return p;
    }
}
