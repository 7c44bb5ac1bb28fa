package app.session;

import android.content.Intent;
import com.chat.base.config.AppConfig;
import com.xinbida.tsdd.demo.MainActivity;

/** Ends the logged-in session: the login state is cleared and the app starts over. */
public class SessionHelper {
    public static void quit(int reason) {
        AppConfig.setUid("");
        AppConfig.context.startActivity(new Intent(AppConfig.context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
