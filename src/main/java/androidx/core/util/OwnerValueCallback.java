/*
 * As a RequestListener, success acts only for a LockSettingActivity owner, storing b as the lock
 * minutes; as a Consumer, it passes the typed password and b to SingleSendActivity.submitPayment.
 */
package androidx.core.util;

import app.net.RequestListener;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.redenvelop.SingleSendActivity;
import com.chat.uikit.setting.LockSettingActivity;
import com.google.android.material.internal.TaggedCallbackHolder;
import java.util.function.Consumer;
import util.ToastHelper;

/**
 * Callback for a (owner, value) pair. As the reply of a setting change: on success the value is kept in the user info and the owner shows it.
 * As the pay-password callback of the send screen's reply (owner TaggedCallbackHolder): the password pays the amount b.
 */
public class OwnerValueCallback implements RequestListener, Consumer<String> {
    public final Object a;
    public final int b;

    public OwnerValueCallback(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object body) {
        if (a instanceof LockSettingActivity) {
            UserInfoEntity user = AppConfig.getUserInfo();
            // Without stored user info nothing is saved, yet the screen still shows the new value.
            if (user != null) {
                user.setting.lock_after_minute = b;
                AppConfig.saveUserInfo(user);
            }
            ((LockSettingActivity) a).showLockTime(b);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Failure only shows the server message as a toast; neither the setting nor the screen
        // changes.
        ToastHelper.instance.show(2, msg);
    }

    @Override
    public void accept(String password) {
        // a must be a TaggedCallbackHolder whose b is a SingleSendActivity, or the casts throw.
        SingleSendActivity.submitPayment((SingleSendActivity) ((TaggedCallbackHolder) a).b, b, password);
    }
}
