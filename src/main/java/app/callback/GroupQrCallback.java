/*
 * Relays five reply fields unchanged from the presenter to its view.
 */
package app.callback;

import java.lang.ref.WeakReference;

/** Hands the group QR reply to the view that the kind-9 presenter holds weakly, if it is still alive. */
public class GroupQrCallback {
    final MultiCallback presenter;

    public GroupQrCallback(MultiCallback presenter) {
        this.presenter = presenter;
    }

    public void onQrResult(int code, String msg, int day, String qrcode, String expire) {
        // presenter.target must be a WeakReference to a PresenterView, or the cast throws; once
        // the view is collected the reply is dropped silently.
        PresenterView view = ((WeakReference<PresenterView>) presenter.target).get();
        if (view != null) {
            view.onQrResult(code, msg, day, qrcode, expire);
        }
    }
}
