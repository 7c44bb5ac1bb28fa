/*
 * Supplies the saved soft-keyboard height and the system navigation bar height, both in pixels.
 */
package f8;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

public class KeyboardPanelSizes {
    public static int savedKeyboardHeight(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // With no saved value, it falls back to 230 dp, which is 690 px at density 3.
        return context.getSharedPreferences("panel_switch", Context.MODE_PRIVATE).getInt("keyboard_height", (int) (230 * density));
    }

    public static int navigationBarHeight(Window window) {
        if (window == null) {
            return 0;
        }
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Gives 0 when the platform defines no navigation_bar_height dimen.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
