/*
 * Passes a dialog button click to the dialog's callback and then closes the dialog. The action
 * code set at construction picks the callback method, and the dialog is dismissed even when it has
 * no callback.
 */
package dialog;

import android.view.View;

import com.chat.base.ui.dialog.CommonDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final CommonDialog dialog;

    public DialogButtonListener(CommonDialog commonDialog, int action) {
        this.action = action;
        this.dialog = commonDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 0 means confirm. Any other code, not just 1, is treated as cancel.
        switch (this.action) {
            case 0:
                CommonDialog commonDialog = this.dialog;
                DialogCallback dialogCallback = commonDialog.callback;
                if (dialogCallback != null) {
                    dialogCallback.onConfirm();
                }
                commonDialog.dismiss();
                return;
            default:
                CommonDialog commonDialog2 = this.dialog;
                DialogCallback dialogCallback2 = commonDialog2.callback;
                if (dialogCallback2 != null) {
                    dialogCallback2.onCancel();
                }
                commonDialog2.dismiss();
                return;
        }
    }
}
