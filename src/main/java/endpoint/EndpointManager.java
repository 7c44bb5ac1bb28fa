/*
 * Keeps two registries: one endpoint per sid in endpoints, and any number of endpoints per
 * category in categories. The constructor registers a chat opener under a sid and a scan handler
 * in wk_scan. invoke and a look up a single sid, and invokeAll runs a whole category.
 */
package endpoint;

import android.content.Intent;
import chatview.ChatViewRequest;
import com.chat.base.config.AppConfig;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.user.UserDetailActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import menu.ScanPlugin;

/** Runs the endpoint that a module registered under a sid; null when none is registered. */
public class EndpointManager {
    public static final EndpointManager INSTANCE = new EndpointManager();
    /**
     * Concurrent maps let modules register while others look up; registering an existing sid
     * replaces the endpoint already there.
     */
    final Map<String, Function<Object, Object>> endpoints = new ConcurrentHashMap<>();
    final Map<String, List<Function<Object, Object>>> categories = new ConcurrentHashMap<>();

    EndpointManager() {
        register("chat_show_chat_view", p -> {
            // The parameter must be a ChatViewRequest; any other type makes the cast throw
            // ClassCastException.
            ChatViewRequest r = (ChatViewRequest) p;
            Intent intent = new Intent(r.context, ChatActivity.class).putExtra("channelId", r.channelId).putExtra("channelType", r.channelType);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the request chooses whether to set it.
            if (r.newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            r.context.startActivity(intent);
            return true;
        });
        registerInCategory("wk_scan", p -> new ScanPlugin(map -> {
            // Returns false for any scan result whose type is not userinfo, and true after opening
            // the user's detail screen.
            if (!"userinfo".equals(map.get("type"))) {
                return false;
            }
            org.json.JSONObject data = (org.json.JSONObject) map.get("data");
            AppConfig.context.startActivity(new Intent(AppConfig.context, UserDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("uid", data.optString("uid")).putExtra("name", data.optString("name")));
            return true;
        }));
    }

    public void register(String sid, Function<Object, Object> endpoint) {
        endpoints.put(sid, endpoint);
    }

    public Object invoke(Object param, String sid) {
        Function<Object, Object> endpoint = endpoints.get(sid);
        // An unknown sid and an endpoint that returns null both give null.
        return endpoint == null ? null : endpoint.apply(param);
    }

    public Object a(Object param, String sid) {
        return invoke(param, sid);
    }

    /** Adds an endpoint to a category (several modules may answer one category, e.g. "wk_scan"). */
    public void registerInCategory(String category, Function<Object, Object> endpoint) {
        // computeIfAbsent creates each category list only once, and copy-on-write lets invokeAll
        // iterate while endpoints are added.
        categories.computeIfAbsent(category, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(endpoint);
    }

    /** The non-null results of every endpoint of the category, in registration order. */
    public ArrayList invokeAll(Object param, String category) {
        ArrayList results = new ArrayList();
        // An unknown category iterates an empty list and so returns an empty result.
        for (Function<Object, Object> e : categories.getOrDefault(category, new ArrayList<>())) {
            Object r = e.apply(param);
            if (r != null) {
                results.add(r);
            }
        }
        return results;
    }
}
