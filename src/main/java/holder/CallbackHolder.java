/*
 * Request listener that turns results into toasts: a success shows the server message with style
 * 1, and a failure shows the failure message with style 2.
 */
package holder;

import app.net.RequestListener;
import com.chat.base.net.entity.CommonResponse;
import util.ToastHelper;

public class CallbackHolder implements RequestListener {
    public final base.BaseActivity activity;
    final int kind;

    public CallbackHolder(base.BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onSuccess(Object body) {
        // body must be a CommonResponse; any other type throws ClassCastException here.
        ToastHelper.instance.show(1, ((CommonResponse) body).msg);
    }

    public void onFail(int code, String msg) {
        ToastHelper.instance.show(2, msg);
    }
}
