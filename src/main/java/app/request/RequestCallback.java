package app.request;

import app.net.RequestListener;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.views.ViewResultCallback;

/** Kind 2: passes a CommonResponse reply on to a ViewResultCallback. */
public class RequestCallback implements RequestListener {
    final ViewResultCallback callback;
    final int kind;

    public RequestCallback(ViewResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object body) {
        CommonResponse r = (CommonResponse) body;
        callback.onResult(r.status, r.msg);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onResult(code, msg);
    }
}
