/*
 * Each call starts a new thread that runs the OkHttp call synchronously and turns the response or
 * the exception into a code and a message. It then posts them to the listener on the main thread.
 */
package f5;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.AppConfig;
import com.google.common.reflect.ResultTargetHolder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** File uploader: a multipart POST of the file under the given field name, result on the main thread. */
public class ImageUploader {
    public static final ImageUploader instance = new ImageUploader();
    private final OkHttpClient client = new OkHttpClient();

    public void f(String url, String filePath, String field, int index, String fileName, ResultTargetHolder listener) {
        new Thread(() -> {
            int code;
            String msg;
            File file = new File(filePath);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(field, file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
            // Sends the current uid as a header; try-with-resources closes the response after its
            // body has been read.
            try (Response response = client.newCall(new Request.Builder().url(url).header("uid", AppConfig.getUid()).post(body).build()).execute()) {
                code = response.code();
                msg = response.message();
                String reply = response.body().string();
                // A failed upload reports the server's own message where its reply is JSON.
                if (!response.isSuccessful() && reply.startsWith("{")) {
                    msg = JSON.parseObject(reply).getString("msg");
                }
            } catch (Exception e) {
                // -1 marks a failure that has no HTTP status, such as a network error, and the
                // message is the exception's.
                code = -1;
                msg = e.getMessage();
            }
            // Copies into effectively final locals so the lambda can capture them.
            int c = code;
            String m = msg;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(c, m));
        }).start();
    }
}
