/*
 * Runs on the PictureThreadUtils worker. The path that doInBackground returns goes to onSuccess,
 * and an exception it throws goes to onFail, so both outcomes end in callback.onCall with a path.
 */
package decrypt;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a stored media file playable. A stored file that starts with MAGIC and a key byte holds
 * the media bytes xor the key; it is decrypted into cache/decrypted/fileName, whose path goes to
 * the callback on the main thread. Any other file, and one that cannot be read, is passed on by
 * its own path.
 */
public final class DecryptTask extends PictureThreadUtils.SimpleTask<String> {
    public static final byte[] MAGIC = {'W', 'K', 'E', '1'};
    private final String path;
    private final String fileName;
    private final Context context;
    private final OnCallbackListener callback;

    public DecryptTask(String path, Context context, String fileName, String mimeType, OnCallbackListener callback) {
        this.path = path;
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Exception {
        try (InputStream in = new FileInputStream(path)) {
            // Five bytes are read: the four MAGIC bytes, then the one-byte xor key.
            byte[] head = new byte[5];
            // A file shorter than the header, or one whose first four bytes differ from MAGIC, is
            // returned unchanged and nothing is written.
            if (in.read(head) < 5 || head[0] != MAGIC[0] || head[1] != MAGIC[1] || head[2] != MAGIC[2] || head[3] != MAGIC[3]) {
                return path;
            }
            // The output name comes only from fileName, so a later file with the same name
            // overwrites this one.
            File out = new File(context.getCacheDir(), "decrypted/" + fileName);
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                // The stream is already past the header, so only payload bytes are xored; with key
                // k each byte b becomes b^k, and xoring it again restores b.
                for (int n; (n = in.read(buf)) > 0; ) {
                    for (int i = 0; i < n; i++) {
                        buf[i] ^= head[4];
                    }
                    os.write(buf, 0, n);
                }
            }
            return out.getPath();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String playablePath) {
        callback.onCall(playablePath);
    }

    /** An unreadable file goes on by its own path, so the player reports the error. */
    @SuppressWarnings("unchecked")
    @Override
    public void onFail(Throwable t) {
        callback.onCall(path);
    }
}
