package com.chat.uikit.user;

import app.account.AccountView;
import app.callback.MultiCallback;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;

public class DeregisterActivity extends WKBaseActivity<PanelBinding> implements AccountView {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row("Send verification code", v -> UserModel.instance.request(
                WKBaseModel.createService(UserService.class).sendDestroyCode(), new MultiCallback(this, 6)));
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 200) showSuccessToast(msg);
        else showToast(msg);
    }
}
