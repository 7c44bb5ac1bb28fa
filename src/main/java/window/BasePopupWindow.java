/*
 * PopupWindow subclass that only forwards the content view, width and height to the platform
 * constructor.
 */
package window;

import android.view.View;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(View content, int width, int height) {
        super(content, width, height);
    }
}
