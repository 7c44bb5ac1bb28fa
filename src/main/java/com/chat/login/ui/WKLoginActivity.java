/*
 * Builds the login panel in code: account and password fields, a Log in row that posts both to
 * UserService.login with callback tag 9, a Register row, and a terms row handled by a
 * TaggedCallbackHolder tagged 24. The reply reaches b. On 200 it saves the user and opens the
 * class returned by next(), which WKRegisterActivity overrides. The c and a callbacks do nothing
 * here.
 */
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
import com.google.android.material.internal.TaggedCallbackHolder;
import com.xinbida.tsdd.demo.MainActivity;

import java.util.List;

/** The login screen: uid or phone and password, then back to the launcher; its links open the register screen and the terms. */
public class WKLoginActivity extends WKBaseActivity<PanelBinding> implements d6.UserReplyListener {
    public static int b;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        EditText accountEt = wkVBinding.field("Uid or phone");
        EditText pwdEt = wkVBinding.password("Password", false);
        // Both fields are read at tap time. The account text is sent under the key username
        // whatever it contains, with the password under password.
        wkVBinding.row("Log in", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).login(JsonUtils.of("username", accountEt.getText().toString())
                .fluentPut("password", pwdEt.getText().toString())), new TaggedCallbackHolder(this, 9)));
        wkVBinding.row("Register", v -> startActivity(new Intent(this, WKRegisterActivity.class)));
        wkVBinding.row("Terms of service", v -> new TaggedCallbackHolder(this, 24).onClick(v));
    }

    @Override
    public void b(int code, String msg, UserInfoEntity user) {
        // Any code but 200 shows the server message and leaves the stored user untouched.
        if (code != 200) {
            showToast(msg);
            return;
        }
        // The user is saved before startActivity, so it is already stored when the next screen is
        // created.
        AppConfig.saveUserInfo(user);
        startActivity(new Intent(this, next()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The screen after a login: the launcher. */
    protected Class<?> next() {
        return MainActivity.class;
    }

    @Override
    public void c(String msg, List list, int code) {
    }

    @Override
    public void a(int code, int extra, String msg) {
    }
}
