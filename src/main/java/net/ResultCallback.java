/*
 * Receives a result code and a message as one callback.
 */
package net;

public interface ResultCallback {
    void onResult(int code, String msg);
}
