/*
 * Lays out a phone field and a code button that posts the phone to sendBindPhoneCode, with the
 * reply handed to a BindPhoneCallback through a CallbackAdapter of kind 11. onCodeResult is the
 * result step. A code of 200 disables the button and runs a 60-second CountDownTimer that writes
 * the remaining seconds into it, then re-enables it with its label. Any other code only shows msg.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import app.adapters.BindPhoneCallback;
import app.adapters.CallbackAdapter;
import app.json.JsonUtils;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseModel;
import com.chat.login.entity.VerfiCodeResult;
import com.chat.uikit.R;
import util.ToastHelper;

/** Bind a phone: the code button asks the server to send the SMS code; after it is sent, the code button counts down 60 seconds. */
public class BindPhoneActivity extends Activity {
    public TextView codeBtn;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        EditText phoneEt = b.field("Phone");
        // The zone is fixed at 0086, and the phone is read at tap time, not when the row is built.
        codeBtn = b.row(getString(R.string.get_code), v -> UserModel.instance.request(WKBaseModel.createService(UserService.class)
                .sendBindPhoneCode(JsonUtils.of("zone", "0086").fluentPut("phone", phoneEt.getText().toString())), new CallbackAdapter(new BindPhoneCallback(this), 11)));
        setContentView(b.root);
    }

    public static void onCodeResult(BindPhoneActivity activity, int code, String msg, VerfiCodeResult result) {
        if (code != 200) {
            ToastHelper.instance.show(2, msg);
            return;
        }
        activity.codeBtn.setEnabled(false);
        // While the button is disabled it can't resend, so each successful send starts one timer.
        new CountDownTimer(60000, 1000) {
            public void onTick(long left) {
                // left is in milliseconds, and integer division gives whole seconds, so 59400
                // shows as 59s.
                activity.codeBtn.setText(left / 1000 + "s");
            }

            public void onFinish() {
                activity.codeBtn.setEnabled(true);
                activity.codeBtn.setText(R.string.get_code);
            }
        }.start();
    }
}
