/*
 * Generic one-method callback for a request's code and message.
 */
package app.callback;

public interface RequestCallback {
    void onResult(int code, String msg);
}
