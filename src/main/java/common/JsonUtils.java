/*
 * Builds a fastjson object that holds just the one given key and value.
 */
package common;

import com.alibaba.fastjson.JSONObject;

public class JsonUtils {
    public static JSONObject create(String key, Object value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        return json;
    }
}
