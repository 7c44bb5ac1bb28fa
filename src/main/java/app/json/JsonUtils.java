package app.json;

import com.alibaba.fastjson.JSONObject;

public class JsonUtils {
    public static JSONObject of(String key, Object value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        return json;
    }
}
