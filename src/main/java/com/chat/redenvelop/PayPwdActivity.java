/*
 * Builds a panel with one or two password fields and a Save row. Save posts the new password, plus
 * the old one in modify mode, to EnvelopeService.setPayPwd with callback tag 8. onResult closes
 * the screen on 200 and otherwise shows the server message.
 */
package com.chat.redenvelop;

import android.widget.EditText;

import app.json.JsonUtils;
import app.ui.PanelBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.google.android.material.internal.TaggedCallbackHolder;

import n6.EnvelopeApi;
import n6.EnvelopeService;

/** Sets the six-digit pay password, or changes it given the old one when extra "modify" is true. */
public class PayPwdActivity extends WKBaseActivity<PanelBinding> implements a0.PayPwdResultListener {
    public boolean modify;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        modify = getIntent().getBooleanExtra("modify", false);
        // oldEt exists only in modify mode; the Save lambda checks modify before reading it, so it
        // is never dereferenced while null.
        EditText oldEt = modify ? wkVBinding.password("Old pay password", true) : null;
        EditText newEt = wkVBinding.password("Six-digit pay password", true);
        // old_password is put as null when not modifying. Both fields are read at tap time, and
        // their length is not checked here.
        wkVBinding.row("Save", v -> EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).setPayPwd(JsonUtils.of("password", newEt.getText().toString())
                .fluentPut("old_password", modify ? oldEt.getText().toString() : null)), new TaggedCallbackHolder(this, 8)));
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 200) {
            finish();
        } else {
            showToast(msg);
        }
    }
}
