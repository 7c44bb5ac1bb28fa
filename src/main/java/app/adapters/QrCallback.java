/*
 * Keeps a final reference to the UserQrActivity passed at construction.
 */
package app.adapters;

import com.chat.uikit.user.UserQrActivity;

public class QrCallback {
    public final UserQrActivity activity;

    public QrCallback(UserQrActivity activity) {
        this.activity = activity;
    }
}
