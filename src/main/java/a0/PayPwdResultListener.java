/*
 * Callback interface with one method, so a lambda can implement it.
 */
package a0;

/** A request's result as code and message. */
public interface PayPwdResultListener {
    void onResult(int code, String msg);
}
