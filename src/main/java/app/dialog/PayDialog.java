package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.function.Consumer;

/** The pay-password dialog: title, the amount or remark, a password field; confirm hands the password on. */
public final class PayDialog {
    public static AlertDialog show(Activity activity, String title, String remark, Consumer<String> onPassword) {
        EditText pwd = new EditText(activity);
        pwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(remark).setView(pwd)
                .setPositiveButton(android.R.string.ok, (d, w) -> onPassword.accept(pwd.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.show();
        return dialog;
    }
}
