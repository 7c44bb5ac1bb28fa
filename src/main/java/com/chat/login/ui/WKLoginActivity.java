package com.chat.login.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/** The login screen; its terms link opens in the web screen. */
public class WKLoginActivity extends WKBaseActivity<ViewBinding> {
    public static int b;

    @Override
    protected ViewBinding getViewBinding() {
        LinearLayout root = new LinearLayout(this);
        return () -> root;
    }
}
