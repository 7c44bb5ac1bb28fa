package com.chat.login.ui;

import android.content.Intent;
import android.widget.EditText;

import app.json.JsonUtils;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.google.android.material.internal.i0_2;

import java.util.List;

/** The register screen: phone and password make a new user, whose profile is completed next; its terms link opens the terms. */
public class WKRegisterActivity extends WKBaseActivity<PanelBinding> implements d6.e {
    public static int g;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        EditText phoneEt = wkVBinding.field("Phone");
        EditText pwdEt = wkVBinding.field("Password");
        wkVBinding.row("Register", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).register(JsonUtils.of("phone", phoneEt.getText().toString())
                .fluentPut("password", pwdEt.getText().toString())), new i0_2(this, 9)));
        wkVBinding.row("Terms of service", v -> new i0_2(this, 25).onClick(v));
    }

    @Override
    public void b(int code, String msg, UserInfoEntity user) {
        if (code != 200) {
            showToast(msg);
            return;
        }
        AppConfig.saveUserInfo(user);
        startActivity(new Intent(this, PerfectUserInfoActivity.class));
        finish();
    }

    @Override
    public void c(String msg, List list, int code) {
    }

    @Override
    public void a(int code, int extra, String msg) {
    }
}
