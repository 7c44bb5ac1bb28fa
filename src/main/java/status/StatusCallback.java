/*
 * A callback that reports a result as an integer code plus a message string.
 */
package status;

public interface StatusCallback {
    void onResult(int code, String msg);
}
