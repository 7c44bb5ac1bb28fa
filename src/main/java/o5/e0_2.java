package o5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.select.SelectListener;
import base.ClickCallback;
import com.lxj.xpopup.impl.BottomListPopupView;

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

    /** A bottom list of the items; the picked position goes to the listener; gone when the lifecycle ends. */
    public static void c(Context context, Lifecycle lifecycle, String[] items, SelectListener listener) {
        BottomListPopupView popup = new BottomListPopupView(context, items, -1, listener);
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) popup.dismiss();
        });
        popup.q();
    }
}
