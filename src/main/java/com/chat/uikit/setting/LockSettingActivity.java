/*
 * Lists a lock-delay row and rows to change or close the lock password. These rows are tied to
 * LockSettingClickListener actions 0, 1 and 2. showLockTime keeps lockAfterMinute and the delay
 * row's text in step, so changes to the delay go through it rather than through the field.
 */
package com.chat.uikit.setting;

import android.widget.TextView;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.R;

import settings.LockSettingClickListener;

/** Screen lock: lock the app after leaving it for some minutes, and the lock password. */
public class LockSettingActivity extends WKBaseActivity<PanelBinding> {
    public String settingKey = "lock_after_minute";
    public int lockAfterMinute;
    public TextView lockTimeTv;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        // lockTimeTv must exist before showLockTime runs, because that method writes into it.
        lockTimeTv = wkVBinding.row("", new LockSettingClickListener(this, 0));
        UserInfoEntity user = AppConfig.getUserInfo();
        // With no stored user, the delay shows as 0 minutes.
        showLockTime(user == null ? 0 : user.setting.lock_after_minute);
        wkVBinding.row(getString(R.string.lock_pwd_change), new LockSettingClickListener(this, 1));
        wkVBinding.row(getString(R.string.lock_pwd_close), new LockSettingClickListener(this, 2));
    }

    public void showLockTime(int minutes) {
        lockAfterMinute = minutes;
        lockTimeTv.setText(getString(R.string.lock_after_minute, minutes));
    }
}
