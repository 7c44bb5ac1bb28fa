package com.chat.uikit.user;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;

public class UpdateLoginPwdActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }
}
