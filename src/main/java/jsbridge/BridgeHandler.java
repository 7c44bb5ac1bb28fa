/*
 * Takes a string from the web page and may answer through the CallbackFunction.
 */
package jsbridge;

public interface BridgeHandler {
    void handle(String data, CallbackFunction function);
}
