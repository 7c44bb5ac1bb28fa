/*
 * Callback taking a View in onClick, its one method to implement.
 */
package k5;

import android.view.View;

public interface ViewClickHandler {
    void onClick(View view);
}
