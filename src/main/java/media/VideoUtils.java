package media;

import app.media.cache.MediaCacheHelper;

public class VideoUtils {
    public static String getCoverPath(String path) {
        return MediaCacheHelper.saveVideoFrameAsJpg(path);
    }

    public static long getDuration(String path) {
        return MediaCacheHelper.getVideoDuration(path);
    }
}
