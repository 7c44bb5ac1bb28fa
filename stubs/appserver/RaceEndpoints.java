// Stand-in for the app backend's node probes and the node lists of the node-info files.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RaceEndpoints {
    public static final Map<String, List<String>> httpNodes = new ConcurrentHashMap<>();
    public static final Map<String, List<String>> tcpNodes = new ConcurrentHashMap<>();

    static void register() {
        AppServer.route("GET", "/v1/ping", r -> AppServer.ok());
    }

    static JSONArray nodes(Map<String, List<String>> extra, String project, int ownPort) {
        JSONArray a = new JSONArray();
        for (String ip : extra.getOrDefault(project, Collections.emptyList())) {
            a.add(new JSONObject().fluentPut("ip", ip));
        }
        a.add(new JSONObject().fluentPut("ip", "127.0.0.1:" + ownPort));
        return a;
    }
}
