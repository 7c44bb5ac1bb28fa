/*
 * Static builders for two dialogs: a CommonDialog whose cancel and confirm buttons both report
 * through one ClickCallback, and a bottom list popup tied to a Lifecycle.
 */
package o5;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.select.SelectListener;
import base.ClickCallback;
import com.chat.base.ui.dialog.CommonDialog;
import com.lxj.xpopup.impl.BottomListPopupView;
import dialog.DialogCallback;

public class DialogHelper {
    public static CommonDialog showConfirmDialog(Activity activity, String title, String content, boolean cancelable,
                                 String cancelText, String confirmText, ClickCallback callback) {
        // Cancel reports 0 and confirm reports 1, so a single callback tells the two buttons
        // apart; a null callback fails only when a button is pressed.
        CommonDialog dialog = new CommonDialog(activity, title, content, cancelable, cancelText, confirmText, new DialogCallback() {
            @Override
            public void onCancel() {
                callback.onClick(0);
            }

            @Override
            public void onConfirm() {
                callback.onClick(1);
            }
        });
        dialog.show();
        return dialog;
    }

    /** A bottom list of the items; the picked position goes to the listener; gone when the lifecycle ends. */
    public static void showBottomList(Context context, Lifecycle lifecycle, String[] items, SelectListener listener) {
        BottomListPopupView popup = new BottomListPopupView(context, items, -1, listener);
        // The observer dismisses the popup at ON_DESTROY so it does not outlive its owner; it
        // stays registered afterwards.
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                popup.dismiss();
            }
        });
        popup.q();
    }
}
