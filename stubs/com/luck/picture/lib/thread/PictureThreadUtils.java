// Stand-in for the picture selector's PictureThreadUtils: background part on an IO pool, result on the main thread.
package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureThreadUtils {
    public static final ExecutorService IO = Executors.newCachedThreadPool();

    public abstract static class SimpleTask<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
        }
    }

    public static <T> void executeByIo(SimpleTask<T> task) {
        Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            try {
                T result = task.doInBackground();
                main.post(() -> task.onSuccess(result));
            } catch (Throwable t) {
                main.post(() -> task.onFail(t));
            }
        });
    }
}
