/*
 * Thin static wrappers over VideoFrameUtils: a cover path from saveVideoFrameAsJpg and a duration
 * from getVideoDuration.
 */
package media;

import video.VideoFrameUtils;

public class VideoUtils {
    public static String getCoverPath(String path) {
        return VideoFrameUtils.saveVideoFrameAsJpg(path);
    }

    public static long getDuration(String path) {
        return VideoFrameUtils.getVideoDuration(path);
    }
}
