/*
 * Receives an update request's outcome as a code and message.
 */
package app.contract;

public interface UpdateView {
    void onResult(int code, String msg);
}
