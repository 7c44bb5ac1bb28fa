/*
 * Closes the scan screen once a scanned result is handled. It builds a MultiTypeDelegate from the
 * stored activity and kind and asks it to finish the activity.
 */
package scanresult;

import app.chat.delegate.MultiTypeDelegate;

public class ScanResultCallback {
    final android.app.Activity activity;
    final int kind;

    public ScanResultCallback(android.app.Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The scanned content was handled: the scan screen closes. */
    public void onHandled() {
        new MultiTypeDelegate(activity, kind).finishActivity();
    }
}
