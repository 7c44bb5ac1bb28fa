/*
 * Callback with a single no-argument method, usable as a lambda target.
 */
package action;

public interface OnStartListener {
    void onStart();
}
