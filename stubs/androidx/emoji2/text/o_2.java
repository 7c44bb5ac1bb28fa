// Stand-in for emoji2's background metadata loader.
package androidx.emoji2.text;

import android.content.Context;

import androidx.camera.core.impl.utils.executor.j_2;

import app.dispatch.TaskRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class o_2 {
    public final Context a;

    public o_2(Context context, Boolean unused) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void load(j_2 callback) {
        // Threads keep normal priority, while emoji2's executor runs them at background priority.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                r -> new Thread(r, "EmojiCompatInitializer"));
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new TaskRunnable(this, 4, callback, executor));
    }
}
