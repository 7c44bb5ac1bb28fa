package app.session;

import android.content.Intent;
import com.chat.base.config.AppConfig;
import com.chat.login.ui.WKLoginActivity;

/** Ends the logged-in session: the login state is cleared and the login screen starts over. */
public class SessionHelper {
    public static void quit(int reason) {
        AppConfig.setUid("");
        AppConfig.context.startActivity(new Intent(AppConfig.context, WKLoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
