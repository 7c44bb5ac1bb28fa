package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import com.chat.login.entity.VerfiCodeResult;
import com.chat.uikit.R;
import util.ToastHelper;

/** Bind a phone: after the SMS code is sent, the code button counts down 60 seconds. */
public class BindPhoneActivity extends Activity {
    public TextView codeBtn;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        codeBtn = new TextView(this);
        codeBtn.setText(R.string.get_code);
        setContentView(codeBtn);
    }

    public static void onCodeResult(BindPhoneActivity activity, int code, String msg, VerfiCodeResult result) {
        if (code != 200) {
            ToastHelper.instance.show(2, msg);
            return;
        }
        activity.codeBtn.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            public void onTick(long left) {
                activity.codeBtn.setText(left / 1000 + "s");
            }

            public void onFinish() {
                activity.codeBtn.setEnabled(true);
                activity.codeBtn.setText(R.string.get_code);
            }
        }.start();
    }
}
