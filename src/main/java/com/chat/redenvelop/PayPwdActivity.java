package com.chat.redenvelop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Sets the pay password, or changes it when the extra "modify" is true. */
public class PayPwdActivity extends Activity {
    public boolean modify;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        modify = getIntent().getBooleanExtra("modify", false);
        TextView tv = new TextView(this);
        tv.setText(modify ? R.string.pay_pwd_modify : R.string.pay_pwd_set);
        setContentView(tv);
    }
}
