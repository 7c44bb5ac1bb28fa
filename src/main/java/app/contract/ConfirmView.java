/*
 * Receives a confirmation request's outcome as a code and message.
 */
package app.contract;

public interface ConfirmView {
    void onResult(int code, String msg);
}
