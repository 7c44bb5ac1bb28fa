/*
 * Handles clicks on the screen-lock settings screen. Action 0 shows a bottom list built from the
 * lock_leave_time string array, and the chosen item goes to a MultiCallback with code 26. Action 1
 * and every other code close this screen and open ScreenLockPwdActivity with a "type" extra of 3
 * or 2.
 */
package settings;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.R;
import com.chat.uikit.setting.LockSettingActivity;
import com.chat.uikit.user.ScreenLockPwdActivity;

import app.callback.MultiCallback;

import o5.DialogHelper;

public final class LockSettingClickListener implements View.OnClickListener {
    public final int action;
    public final LockSettingActivity activity;

    public LockSettingClickListener(LockSettingActivity lockSettingActivity, int action) {
        this.action = action;
        this.activity = lockSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LockSettingActivity lockSettingActivity = this.activity;
        switch (this.action) {
            case 0:
                DialogHelper.showBottomList(lockSettingActivity, lockSettingActivity
                    .getLifecycle(), lockSettingActivity.getResources()
                    .getStringArray(R.array.lock_leave_time), new MultiCallback(lockSettingActivity, 26));
                return;
            case 1:
                // The activity is finished before the password screen starts, so backing out of
                // that screen does not return here.
                lockSettingActivity.finish();
                Intent intent = new Intent(lockSettingActivity, ScreenLockPwdActivity.class);
                // The "type" extra is the only thing that separates this branch from the default
                // one, which passes 2.
                intent.putExtra("type", 3);
                lockSettingActivity.startActivity(intent);
                return;
            default:
                lockSettingActivity.finish();
                Intent intent2 = new Intent(lockSettingActivity, ScreenLockPwdActivity.class);
                intent2.putExtra("type", 2);
                lockSettingActivity.startActivity(intent2);
                return;
        }
    }
}
