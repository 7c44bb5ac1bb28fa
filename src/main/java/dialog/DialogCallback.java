/*
 * Declares the two outcomes a dialog reports to its owner: cancel or confirm.
 */
package dialog;

public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
