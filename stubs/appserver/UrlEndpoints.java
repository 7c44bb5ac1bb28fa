// Stand-in for the app backend's URL submit endpoint.
package appserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UrlEndpoints {
    public static final List<String> urls = new CopyOnWriteArrayList<>();

    static void register() {
        AppServer.route("POST", "/v1/url/submit", r -> {
            String url = r.body == null ? null : r.body.getString("url");
            if (url == null || url.isEmpty()) {
                throw new AppServer.Fail(400, "url is empty");
            }
            urls.add(url);
            return AppServer.error(200, "submitted " + urls.size());
        });
    }
}
