// Stand-in for the app backend's robot version sync endpoint.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RobotEndpoints {
    public static final Map<String, JSONObject> robots = new ConcurrentHashMap<>();

    static void register() {
        AppServer.route("POST", "/v1/robot/sync", r -> {
            JSONArray newer = new JSONArray();
            for (Object o : com.alibaba.fastjson.JSON.parseArray(r.text)) {
                JSONObject local = (JSONObject) o;
                JSONObject robot = robots.get(local.getString("robot_id"));
                if (robot != null && robot.getLongValue("version") > local.getLongValue("version")) {
                    newer.add(robot);
                }
            }
            return newer;
        });
    }
}
