/*
 * bind replaces any click listener the view already had.
 */
package q2;

import android.view.View;

/** Binds click listeners to views. */
public class ViewClicks {
    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
