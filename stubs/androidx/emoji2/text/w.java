// Stand-in for emoji2's font-request metadata loader.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.camera.core.impl.utils.executor.j_2;

import java.util.concurrent.Executor;

public class w implements k_2 {
    public final Object d = new Object();
    public Executor f;
    final Context a;
    final ProviderInfo b;

    public w(Context context, ProviderInfo provider) {
        this.a = context;
        this.b = provider;
    }

    @Override
    public void a(j_2 callback) {
        Executor executor;
        synchronized (d) {
            // f is used as set, while emoji2 makes its own background executor when none was
            // given.
            executor = f;
        }
        executor.execute(() -> {
            Uri uri = new Uri.Builder().scheme("content").authority(b.authority).build();
            try (Cursor c = a.getContentResolver().query(uri, null, "query=emojicompat-emoji-font", null, null)) {
                if (c == null || !c.moveToFirst()) {
                    throw new IllegalStateException("fontRequest failed");
                }
                // Passes the uri itself, while emoji2 fetches the font and builds metadata from
                // it.
                callback.m(uri);
            } catch (Throwable t) {
                callback.l(t);
            }
        });
    }
}
