/*
 * Callback receiving the new checked state as a boolean.
 */
package app.check;

public interface CheckListener {
    void onChecked(boolean checked);
}
