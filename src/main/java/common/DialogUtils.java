package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A title, a message and two buttons; the confirm button calls back. */
public class DialogUtils {
    public static AlertDialog showDialog(Context context, String title, String message, boolean cancelable, String cancelText, String confirmText, DialogInterface.OnClickListener onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setNegativeButton(cancelText, null).setPositiveButton(confirmText, onConfirm).create();
        dialog.show();
        return dialog;
    }
}
