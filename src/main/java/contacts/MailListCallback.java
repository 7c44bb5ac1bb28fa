/*
 * Keeps a fixed reference to the MailListActivity it was created for.
 */
package contacts;

import com.chat.uikit.search.MailListActivity;

public class MailListCallback {
    public final MailListActivity activity;

    public MailListCallback(MailListActivity activity) {
        this.activity = activity;
    }
}
