/*
 * Each download runs on its own new thread and streams the response into savePath in 8 KB chunks.
 * Every callback is posted through one main-looper Handler.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import voice.VoiceDownloadListener;

/** Downloads a URL into a file off the main thread; progress, success and failure arrive on the main thread. */
public class DownloadManager {
    public static final DownloadManager instance = new DownloadManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void download(String url, String savePath, VoiceDownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 is thrown into the catch block, so it reaches onFail
                // as HTTP plus the status code.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + conn.getResponseCode());
                }
                long total = conn.getContentLengthLong();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(savePath)) {
                    for (int n; (n = in.read(buf)) > 0; done += n) {
                        out.write(buf, 0, n);
                        // With a known length of 1000 bytes, a first chunk of 400 bytes gives
                        // 400*100/1000 = 40; when the length is unknown, a fixed 50 is reported.
                        int percent = total > 0 ? (int) ((done + n) * 100 / total) : 50;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
                // Posted only after the try block has closed both streams, so the file is complete
                // when onSuccess runs.
                main.post(listener::onSuccess);
            } catch (Exception e) {
                // A failure at any step deletes the partial file before onFail is posted.
                new java.io.File(savePath).delete();
                main.post(() -> listener.onFail(e.getMessage()));
            }
        }, "download").start();
    }
}
