package com.chat.uikit.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import app.ui.PanelBinding;
import com.chat.uikit.R;

/** Screen lock: lock the app after leaving it for some minutes. */
public class LockSettingActivity extends Activity {
    public String settingKey = "lock_after_minute";
    public int lockAfterMinute;
    public TextView lockTimeTv;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        lockTimeTv = b.row("", null);
        showLockTime(0);
        setContentView(b.root);
    }

    public void showLockTime(int minutes) {
        lockAfterMinute = minutes;
        lockTimeTv.setText(getString(R.string.lock_after_minute, minutes));
    }
}
