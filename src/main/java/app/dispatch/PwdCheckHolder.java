/*
 * Bundles three untyped references, fixed at construction, so the dialog's text watcher can reach
 * them through the PwdCheckState type.
 */
package app.dispatch;

import app.chat.pwd.PwdCheckState;

/** The chat-password dialog: its NumPwdView, its params (top.zibin.luban.io.ThreeSlotHolder) and the Dialog. */
public class PwdCheckHolder implements PwdCheckState {
    public final Object view;
    public final Object params;
    public final Object dialog;

    public PwdCheckHolder(Object view, Object params, Object dialog) {
        this.view = view;
        this.params = params;
        this.dialog = dialog;
    }
}
