// Stand-in for the app backend's file upload.
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileEndpoints {
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static void register() {
        files.put("voice/hello.amr", "#!AMR\n".getBytes());
        AppServer.route("POST", "/v1/file/upload", r -> {
            String path = r.query("type") + r.query("path");
            files.put(path, Base64.getDecoder().decode(r.body.getString("data")));
            return new JSONObject().fluentPut("path", "file/preview/" + path);
        });
        AppServer.route("GET", "/v1/file/preview/", r -> {
            if (!files.containsKey(r.rest)) {
                throw new AppServer.Fail(404, "no such file: " + r.rest);
            }
            return files.get(r.rest);
        });
    }
}
