/*
 * upload reads the whole file into memory on a new thread and posts it Base64-encoded in a JSON
 * data field to file/upload. The type and the URL-encoded path go as query parameters. The
 * callback runs on that same background thread, not the main thread.
 */
package upload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** Uploads a local file to the app server under an upload path. */
public class FileUploader {
    public interface Callback {
        /** ok with the file's remote URL, or not ok with the error. */
        void onUploadResult(boolean ok, String urlOrError);
    }

    public static String getUploadPath(String channelId, byte channelType, String localPath) {
        // For channel c9 of type 2 and local file /x/a.jpg, this gives /2/c9/a.jpg; the byte type
        // prints as a number.
        return "/" + channelType + "/" + channelId + "/" + new File(localPath).getName();
    }

    public void upload(String uploadPath, String localFile, String type, int unused, String name, Callback callback) {
        new Thread(() -> {
            try {
                byte[] data = Files.readAllBytes(new File(localFile).toPath());
                HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.getBaseUrl() + "file/upload?type=" + type
                        + "&path=" + URLEncoder.encode(uploadPath, "UTF-8")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new JSONObject().fluentPut("data", Base64.getEncoder().encodeToString(data))
                            .toJSONString().getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200, including other 2xx codes, becomes an error with the
                // message HTTP followed by the code.
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + c.getResponseCode());
                }
                String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                // The returned path field is appended to the base URL; a missing field yields the
                // base URL followed by the text null.
                callback.onUploadResult(true, AppConfig.getBaseUrl() + JSON.parseObject(body).getString("path"));
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text null instead of
                // passing null on.
                callback.onUploadResult(false, String.valueOf(e.getMessage()));
            }
        }, "upload").start();
    }
}
