/*
 * Builds a panel in code. The Avatar row opens a picker whose result goes to a
 * TaggedCallbackHolder tagged 18. The Done row posts the typed name to updateMyInfo with tag 10.
 * The reply reaches onResult: code 200 opens MainActivity in a fresh task, and any other code
 * shows msg.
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
import com.chat.base.glide.ChooseResult;
import com.google.android.material.internal.TaggedCallbackHolder;
import com.xinbida.tsdd.demo.MainActivity;

/** Completes the new user's profile: the avatar (a holds the chosen path) and the name, then the launcher. */
public class PerfectUserInfoActivity extends WKBaseActivity<PanelBinding> implements com.chat.base.views.ProfileUpdateResultListener {
    public String a;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row("Avatar", v -> ChooseResult.pick(this, new TaggedCallbackHolder(this, 18)));
        EditText nameEt = wkVBinding.field("Name");
        // The name is read when Done is tapped, not when the row is built, so the latest text is
        // sent; an empty name is sent as it is.
        wkVBinding.row("Done", v -> UserModel.instance.request(WKBaseModel.createService(UserService.class).updateMyInfo(JsonUtils.of("name", nameEt.getText().toString())),
                new TaggedCallbackHolder(this, 10)));
    }

    @Override
    public void onResult(int code, String msg) {
        if (code != 200) {
            showToast(msg);
        } else {
            // NEW_TASK together with CLEAR_TASK removes this screen and every screen below it, so
            // Back cannot return here.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
