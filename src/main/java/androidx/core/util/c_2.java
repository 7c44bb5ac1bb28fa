package androidx.core.util;

import app.net.RequestListener;
import com.chat.uikit.setting.LockSettingActivity;
import util.ToastHelper;

/** Reply of a setting change made for a (owner, value) pair: on success the owner shows the value. */
public class c_2 implements RequestListener {
    public final Object a;
    public final int b;

    public c_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object body) {
        if (a instanceof LockSettingActivity) ((LockSettingActivity) a).showLockTime(b);
    }

    @Override
    public void onFail(int code, String msg) {
        ToastHelper.instance.show(2, msg);
    }
}
