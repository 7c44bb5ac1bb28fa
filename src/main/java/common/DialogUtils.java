/*
 * Builds and shows a CommonDialog in one call and adapts its confirm event to a standard
 * DialogInterface.OnClickListener.
 */
package common;

import android.content.Context;
import android.content.DialogInterface;

import com.chat.base.ui.dialog.CommonDialog;

import dialog.DialogCallback;

/** A title, a message and two buttons; the confirm button calls back. */
public class DialogUtils {
    public static CommonDialog showDialog(Context context, String title, String message, boolean cancelable, String cancelText, String confirmText, DialogInterface.OnClickListener onConfirm) {
        // The constructor gets null as its last argument, and the callback is attached afterwards
        // because it must refer to this dialog.
        CommonDialog dialog = new CommonDialog(context, title, message, cancelable, cancelText, confirmText, null);
        dialog.callback = new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Passes the dialog and BUTTON_POSITIVE, as a framework dialog would for its
                // positive button.
                onConfirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        };
        dialog.show();
        // The dialog is returned already showing.
        return dialog;
    }
}
