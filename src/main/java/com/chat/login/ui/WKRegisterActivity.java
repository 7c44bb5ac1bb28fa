/*
 * Builds its own panel but keeps the login screen's reply handling. Phone and password go to
 * UserService.register with the same callback tag 9. A success therefore reaches the inherited b,
 * which saves the user and opens next(), here PerfectUserInfoActivity.
 */
package com.chat.login.ui;

import android.widget.EditText;

import app.json.JsonUtils;
import app.profile.UserModel;
import app.profile.UserService;

import com.chat.base.base.WKBaseModel;
import com.google.android.material.internal.TaggedCallbackHolder;

/** The register screen: phone and password make a new user, whose profile is completed next; its terms link opens the terms. */
public class WKRegisterActivity extends WKLoginActivity {
    public static int g;

    @Override
    public void initView() {
        EditText phoneEt = wkVBinding.field("Phone");
        EditText pwdEt = wkVBinding.password("Password", false);
        // The body keys are phone and password, and both fields are read when the row is tapped.
        wkVBinding.row("Register", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).register(JsonUtils.of("phone", phoneEt.getText().toString())
                .fluentPut("password", pwdEt.getText().toString())), new TaggedCallbackHolder(this, 9)));
        // The terms row uses tag 25, where the login screen uses 24.
        wkVBinding.row("Terms of service", v -> new TaggedCallbackHolder(this, 25).onClick(v));
    }

    @Override
    protected Class<?> next() {
        return PerfectUserInfoActivity.class;
    }
}
