package media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import java.io.FileOutputStream;

public class VideoUtils {
    public static String getCoverPath(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String cover = path + ".jpg";
        try (FileOutputStream out = new FileOutputStream(cover)) {
            retriever.setDataSource(path);
            retriever.getFrameAtTime().compress(Bitmap.CompressFormat.JPEG, 90, out);
            return cover;
        } catch (Exception e) {
            return "";
        }
    }

    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        }
    }
}
