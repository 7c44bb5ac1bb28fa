/*
 * Callback reporting a response as an integer code plus message text.
 */
package app.adapters;

public interface ResponseListener {
    void onResult(int code, String msg);
}
