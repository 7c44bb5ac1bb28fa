/*
 * Receives a dispatched request's outcome as a code and message.
 */
package app.dispatch;

public interface DispatchView {
    void onResult(int code, String msg);
}
