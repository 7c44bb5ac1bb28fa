/*
 * Opens the system notification settings for a single notification channel. Action 0 opens the
 * new-message channel, and any other code opens the rtc channel.
 */
package settings;

import android.view.View;

import com.chat.uikit.setting.MsgNoticesSettingActivity;

import notifications.NotificationHelper;

public final class MsgNoticesClickListener implements View.OnClickListener {

    public final int action;
    public final MsgNoticesSettingActivity activity;

    public MsgNoticesClickListener(MsgNoticesSettingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MsgNoticesSettingActivity msgNoticesSettingActivity = activity;
        switch (this.action) {
            case 0:
                // The channel id string must match the id the channel was registered with, or the
                // settings page will not target it.
                NotificationHelper.openNotificationSettings(msgNoticesSettingActivity, "wk_new_msg_notification");
                return;
            default:
                NotificationHelper.openNotificationSettings(msgNoticesSettingActivity, "wk_new_rtc_notification");
                return;
        }
    }
}
