package video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import java.io.FileOutputStream;

public class VideoFrameUtils {
    public static String saveVideoFrameAsJpg(String path) {
        String out = path + ".jpg";
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            r.setDataSource(path);
            Bitmap frame = r.getFrameAtTime(0);
            if (frame == null) return "";
            try (FileOutputStream os = new FileOutputStream(out)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (Exception e) {
            return "";
        }
        return out;
    }

    public static long getVideoDuration(String path) {
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        }
    }
}
