/*
 * Callback given a URL on success or an error message.
 */
package utils;

public interface OnResultListener {
    void onResult(String url);
    void onError(String message);
}
