package o5;

import android.app.Activity;
import android.app.AlertDialog;
import base.ClickCallback;

public class e0_2 {
    public static AlertDialog g(Activity activity, String title, String content, boolean cancelable,
                                String cancelText, String confirmText, ClickCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, (d, w) -> callback.onClick(0))
                .setPositiveButton(confirmText, (d, w) -> callback.onClick(1))
                .create();
        dialog.show();
        return dialog;
    }
}
