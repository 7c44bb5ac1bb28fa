/*
 * Callback told of a state change as an int.
 */
package widget;

public interface StateListener {
    void onStateChanged(int state);
}
