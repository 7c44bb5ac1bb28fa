/*
 * A single callback with no arguments, named onCancel.
 */
package popup;

public interface OnCancelListener {
    void onCancel();
}
