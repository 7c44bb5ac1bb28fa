/*
 * Both request outcomes reach the one onResult method.
 */
package net;

import app.net.RequestListener;
import com.chat.base.net.entity.CommonResponse;

/** A request listener that only wants the reply's code and message. */
public interface ResultListener extends RequestListener {
    void onResult(int code, String message);

    @Override
    default void onSuccess(Object body) {
        // A success passes the response's status and msg, so onResult also sees non-success
        // statuses; body must be a CommonResponse.
        CommonResponse response = (CommonResponse) body;
        onResult(response.status, response.msg);
    }

    @Override
    default void onFail(int code, String msg) {
        onResult(code, msg);
    }
}
