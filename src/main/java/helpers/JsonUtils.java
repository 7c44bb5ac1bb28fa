/*
 * Makes single-entry fastjson objects; each call returns a new JSONObject, so callers may keep
 * adding entries.
 */
package helpers;

import com.alibaba.fastjson.JSONObject;

/** JSON helpers. */
public final class JsonUtils {
    /** A new object holding one entry. */
    public static JSONObject of(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }
}
