/*
 * Static pass-through to MediaCacheHelper for saving a video frame as JPEG and reading a video's
 * duration.
 */
package video;

import app.media.cache.MediaCacheHelper;

public class VideoFrameUtils {
    public static String saveVideoFrameAsJpg(String path) {
        return MediaCacheHelper.saveVideoFrameAsJpg(path);
    }

    public static long getVideoDuration(String path) {
        return MediaCacheHelper.getVideoDuration(path);
    }
}
