/*
 * Reports the result of an action as an integer code and a message.
 */
package group;

public interface ActionCallback {
    void onResult(int code, String msg);
}
