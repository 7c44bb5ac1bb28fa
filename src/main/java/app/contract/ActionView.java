/*
 * Receives an action's outcome as a code and a message.
 */
package app.contract;

public interface ActionView {
    void onResult(int code, String msg);
}
