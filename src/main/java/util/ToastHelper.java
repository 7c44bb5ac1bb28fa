/*
 * All four entry points end in show(int, String). It shows a short toast on the app context for
 * any non-empty text, and the same toast for every type; null or empty text shows nothing.
 */
package util;

import android.widget.Toast;

import com.chat.base.config.AppConfig;

/** The app's toast: a short toast with the text. The type (1 success, 2 error, 3 warning) only styles it. */
public class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();
    /**
     * A second name for the same object, so callers using either name share it.
     */
    public static final ToastHelper INSTANCE = instance;

    public void show(String msg) {
        show(0, msg);
    }

    public void show(int type, String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(AppConfig.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String msg) {
        show(0, msg);
    }

    public void showToast(int type, String msg) {
        show(type, msg);
    }
}
