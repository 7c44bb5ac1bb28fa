/*
 * Dialog button listener whose click only dismisses the dialog. The adapter is kept because
 * Dialogs reads its target as the dialog's context.
 */
package ui;

import android.content.DialogInterface;
import app.adapters.CallbackAdapter;

/** The button of a user dialog; kind 28 reports the confirm to the adapter. */
public class ActionCallback implements DialogInterface.OnClickListener {
    public final CallbackAdapter adapter;
    public final int kind;

    public ActionCallback(CallbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
