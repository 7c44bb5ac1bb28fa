/*
 * Keeps a final reference to the BindPhoneActivity it was created for.
 */
package app.adapters;

import com.chat.uikit.user.BindPhoneActivity;

public class BindPhoneCallback {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
