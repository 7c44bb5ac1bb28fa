// Stand-in for the app backend's H5 pages: each page names itself and links to the next one.
package appserver;

import java.nio.charset.StandardCharsets;

public class WebEndpoints {
    static void register() {
        AppServer.route("GET", "/web/", r -> ("<html><head><title>" + r.rest + "</title></head><body><h1>" + r.rest
                + "</h1><a href=\"next.html\">next</a></body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
