package com.chat.login.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/** The register screen; its terms link opens in the web screen. */
public class WKRegisterActivity extends WKBaseActivity<ViewBinding> {
    public static int g;

    @Override
    protected ViewBinding getViewBinding() {
        LinearLayout root = new LinearLayout(this);
        return () -> root;
    }
}
