/*
 * Passes each success and each failure unchanged to the wrapped listener, which must not be null.
 */
package observer;

import app.net.RequestListener;

public class ResultObserver implements RequestListener {
    final RequestListener callback;
    final int kind;

    public ResultObserver(RequestListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onSuccess(Object body) {
        callback.onSuccess(body);
    }

    public void onFail(int code, String msg) {
        callback.onFail(code, msg);
    }
}
