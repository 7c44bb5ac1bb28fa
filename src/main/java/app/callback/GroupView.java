/*
 * Receives a group request's outcome as a code and a message.
 */
package app.callback;

public interface GroupView {
    void onResult(int code, String msg);
}
