/*
 * Shows two password fields and a Save row. A tap sends {"password": old, "new_password": new} to
 * updateLoginPwd. The reply goes to a CallbackAdapter of kind 0 on this activity, wrapped in a
 * CallbackDispatcher of kind 10.
 */
package com.chat.uikit.user;

import android.widget.EditText;
import app.adapters.CallbackAdapter;
import app.json.JsonUtils;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;

/** Changes the login password, given the old one; success logs out. */
public class UpdateLoginPwdActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        EditText oldEt = wkVBinding.password("Old password", false);
        EditText newEt = wkVBinding.password("New password", false);
        // Both fields are read at tap time, and empty fields are sent as empty strings.
        wkVBinding.row("Save", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).updateLoginPwd(JsonUtils.of("password", oldEt.getText().toString())
                .fluentPut("new_password", newEt.getText().toString())), new CallbackDispatcher(new CallbackAdapter(this, 0), 10)));
    }
}
