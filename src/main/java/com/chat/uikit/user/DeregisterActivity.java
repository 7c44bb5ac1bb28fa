/*
 * Runs deregistration in two steps. The send row calls sendDestroyCode with a MultiCallback of
 * kind 6. The Deregister row sends the entered code to destroy, with the same kind of
 * MultiCallback wrapped in a CallbackDispatcher of kind 7. onResult shows a success toast on 200
 * and a plain toast otherwise.
 */
package com.chat.uikit.user;

import android.widget.EditText;
import app.account.AccountView;
import app.callback.MultiCallback;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;

/** Deregisters the user: the server sends a code, and the code entered here deletes the account. */
public class DeregisterActivity extends WKBaseActivity<PanelBinding> implements AccountView {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row("Send verification code", v -> UserModel.instance.request(
                WKBaseModel.createService(UserService.class).sendDestroyCode(), new MultiCallback(this, 6)));
        // Read when Deregister is tapped, so an empty field sends an empty code.
        EditText codeEt = wkVBinding.field("Verification code");
        wkVBinding.row("Deregister", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).destroy(codeEt.getText().toString()),
                new CallbackDispatcher(new MultiCallback(this, 6), 7)));
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 200) {
            showSuccessToast(msg);
        } else {
            showToast(msg);
        }
    }
}
