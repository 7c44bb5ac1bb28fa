/*
 * Shows only a title chosen from the extra "type". A value of 3 gives the change-password title;
 * any other value, including a missing extra read as 0, gives the close title.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chat.uikit.R;

/** The screen-lock password screen in the mode of extra "type" (3 change, 2 close). */
public class ScreenLockPwdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = new TextView(this);
        titleTv.setText(getIntent().getIntExtra("type", 0) == 3 ? R.string.lock_pwd_change : R.string.lock_pwd_close);
        setContentView(titleTv);
    }
}
