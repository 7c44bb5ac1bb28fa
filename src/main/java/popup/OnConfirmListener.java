/*
 * A single callback with no arguments, named onConfirm.
 */
package popup;

public interface OnConfirmListener {
    void onConfirm();
}
