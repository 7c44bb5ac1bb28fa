/*
 * Builds an alert with the name as title, the uid as message and an OK button wired to the
 * callback, then shows it. The callback adapter's target must be a Context, or the cast throws.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;

/** Dialogs about a user; the shown one is kept in {@link #shown}. */
public class Dialogs {
    public static final Dialogs helper = new Dialogs();
    public AlertDialog shown;

    public void show(String uid, String name, int icon, int style, ActionCallback callback) {
        shown = new AlertDialog.Builder((Context) callback.adapter.getTarget()).setTitle(name).setMessage(uid).setPositiveButton(android.R.string.ok, callback).create();
        shown.show();
    }
}
