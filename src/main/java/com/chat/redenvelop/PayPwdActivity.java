package com.chat.redenvelop;

import android.app.Activity;
import android.os.Bundle;

/** Sets the pay password, or changes it when extra "modify" is true. */
public class PayPwdActivity extends Activity {
    public boolean modify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modify = getIntent().getBooleanExtra("modify", false);
    }
}
