package app.net;

/**
 * The one listener that WKBaseModel.request reports to: onSuccess with the reply body, or a failure with
 * (code, msg). The failure is delivered through onFail; the other failure names are the same method under
 * the names the callbacks use, so overriding any one of them receives it.
 */
public interface RequestListener {
    void onSuccess(Object body);

    default void onFail(int code, String msg) {
        dispatchResult(code, msg);
    }

    default void dispatchResult(int code, String msg) {
        b0(code, msg);
    }

    default void b0(int code, String msg) {
        onScanFailed(code, msg);
    }

    default void onScanFailed(int code, String msg) {
    }
}
