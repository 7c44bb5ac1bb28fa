/*
 * Reads and writes the comma-joined URL list in the app settings, and derives a fallback list from
 * the base URL.
 */
package config;

import com.chat.base.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The node-file URL formats of the start-up race; each has one %s for the enterprise id. */
public final class ServerAddresses {
    /** The list fetched at an earlier start and stored in the settings (comma-separated), or empty. */
    public static List<String> getInitUrls() {
        String stored = AppConfig.prefs().getString("node_file_urls", "");
        // Only the empty case returns a growable list; the split result is fixed-size, so callers
        // cannot add to it.
        return stored.isEmpty() ? new ArrayList<>() : Arrays.asList(stored.split(","));
    }

    public static void setInitUrls(List<String> urls) {
        AppConfig.prefs().edit().putString("node_file_urls", String.join(",", urls)).apply();
    }

    /** The built-in list: the node files on the app server that the base-URL setting names. */
    public static List<String> getLocalUrls() {
        // A base URL ending in /v1/ has that segment replaced by /, and nodes/%s is then appended;
        // other base URLs keep their text.
        return Arrays.asList(AppConfig.getBaseUrl().replaceFirst("/v1/$", "/") + "nodes/%s");
    }
}
