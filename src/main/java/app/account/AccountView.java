/*
 * Receives an account request's outcome as a result code and message.
 */
package app.account;

public interface AccountView {
    void onResult(int code, String msg);
}
