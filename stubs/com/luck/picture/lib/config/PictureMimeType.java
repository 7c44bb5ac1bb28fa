// Stand-in for the picture selector's PictureMimeType path tests.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
