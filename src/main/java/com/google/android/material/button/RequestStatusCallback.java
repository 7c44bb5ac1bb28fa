/*
 * Routes both request outcomes into onResult. A success body is cast to CommonResponse and its
 * status and msg are used, so a successful call whose status isn't 200 still takes the failure
 * branch. onFail passes its code and message on unchanged.
 */
package com.google.android.material.button;

import app.net.RequestListener;
import app.profile.UserModel;

import com.chat.base.net.entity.CommonResponse;
import com.chat.base.base.WKBaseActivity;

import util.ToastHelper;

/**
 * Result callback (code, msg) of a request. Kind 27: the envelope send of SingleSendActivity (target), which refreshes the
 * balance and closes on 200; kind 21: the avatar upload, whose failure is shown.
 */
public final class RequestStatusCallback implements RequestListener {
    public final Object target;
    public final int kind;

    public RequestStatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object body) {
        CommonResponse response = (CommonResponse) body;
        onResult(response.status, response.msg);
    }

    @Override
    public void onFail(int code, String msg) {
        onResult(code, msg);
    }

    public void onResult(int code, String msg) {
        if (kind == 27) {
            // For kind 27, target must be a WKBaseActivity, or the cast fails.
            WKBaseActivity<?> activity = (WKBaseActivity<?>) target;
            // The loading popup is dismissed on every outcome, before the branch.
            activity.loadingPopup.dismiss();
            if (code == 200) {
                UserModel.instance.refreshAccount();
                activity.finish();
            } else {
                activity.showToast(msg);
            }
        } else if (code != 200) {
            ToastHelper.instance.show(2, msg);
        }
    }
}
