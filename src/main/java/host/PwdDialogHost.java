/*
 * Shows a plain Dialog holding a numeric password view and wires typed input into a
 * PwdCheckHolder. That holder receives the view, the dialog and a ThreeSlotHolder built from the
 * channel and this host. Every show call builds a new dialog and returns it to the caller.
 */
package host;

import android.app.Dialog;
import android.content.Context;

import app.chat.media.DefaultUploader;
import app.chat.pwd.PasswordTextWatcher;
import app.dispatch.PwdCheckHolder;

import com.chat.base.views.pwdview.NumPwdView;
import com.xinbida.wukongim.entity.WKChannel;

import top.zibin.luban.io.ThreeSlotHolder;

/** A screen opening a chat that has a chat password: asks for it first. */
public class PwdDialogHost {
    public final Context context;
    public final WKChannel channel;

    public PwdDialogHost(Context context, WKChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    public Dialog show() {
        Dialog dialog = new Dialog(context);
        NumPwdView view = new NumPwdView(context);
        dialog.setContentView(view);
        PwdCheckHolder holder = new PwdCheckHolder(view, new ThreeSlotHolder(channel, this, DefaultUploader.instance, 0, false), dialog);
        // The watcher is added before the dialog appears, so no keystroke reaches the view
        // unobserved.
        view.addWatcher(new PasswordTextWatcher(view, holder));
        dialog.show();
        return dialog;
    }
}
