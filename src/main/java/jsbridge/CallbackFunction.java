/*
 * send just forwards to onCallback, so implementers write only onCallback.
 */
package jsbridge;

/** Reply to the page's JS callback. */
public interface CallbackFunction {
    void onCallback(String data);

    default void send(String data) {
        onCallback(data);
    }
}
