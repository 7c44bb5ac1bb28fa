/*
 * Opens the system settings page of one notification channel of this app.
 */
package notifications;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class NotificationHelper {
    /** Opens the system settings of one of the app's notification channels. */
    public static void openNotificationSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity; the action needs API
        // 26 or later.
        context.startActivity(intent);
    }
}
