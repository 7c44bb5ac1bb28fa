/*
 * Callback for a viewer: a selected list and two button clicks.
 */
package viewer;

import java.util.ArrayList;

public interface ViewerCallback {
    void onSelected(ArrayList<?> list);

    void onFirstButtonClick();

    void onSecondButtonClick();
}
