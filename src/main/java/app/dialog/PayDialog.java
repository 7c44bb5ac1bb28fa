/*
 * A static factory that builds, shows and returns the dialog, so callers may dismiss it later.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.chat.base.base.WKBaseActivity;

import java.util.function.Consumer;

/** The pay-password dialog: title, the amount or remark, a password field; confirm hands the password on, cancel dismisses the screen's loading popup. */
public final class PayDialog {
    public static AlertDialog show(Activity activity, String title, String remark, Consumer<String> onPassword) {
        EditText pwd = new EditText(activity);
        // Numeric password input masks the digits and brings up a number keypad.
        pwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The activity must be a WKBaseActivity, or cancelling throws. The cancel button calls
        // cancel, so it and the back key both dismiss the loading popup, while OK closes the
        // dialog without cancelling.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(remark).setView(pwd)
                .setPositiveButton(android.R.string.ok, (d, w) -> onPassword.accept(pwd.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                .setOnCancelListener(d -> ((WKBaseActivity<?>) activity).loadingPopup.dismiss()).create();
        dialog.show();
        return dialog;
    }
}
