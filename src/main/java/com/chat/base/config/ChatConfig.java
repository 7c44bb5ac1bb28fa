/*
 * Gives the chat file cache directory and turns stored file paths into full URLs.
 */
package com.chat.base.config;

/** Where chat files are kept and fetched from. */
public class ChatConfig {
    /**
     * This is computed when the class loads, so AppConfig.init must have run first.
     */
    public static String fileCacheDir = AppConfig.context.getCacheDir() + "/chatFile/";

    /** A stored file path made into a URL: relative paths are on the app server. */
    public static String getShowUrl(String url) {
        // Null and paths starting with "http" (https too) come back unchanged; "a/b.png" becomes
        // the API base URL followed by "a/b.png".
        return url == null || url.startsWith("http") ? url : AppConfig.getBaseUrl() + url;
    }
}
