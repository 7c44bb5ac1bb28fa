/*
 * One static helper that changes a given window's decor flags and status bar colour.
 */
package a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Status bar helpers. */
public final class StatusBarUtils {
    /** Transparent status bar with the content drawn under it. */
    public static void applyTransparent(Window window) {
        // LAYOUT_STABLE keeps the reported insets fixed as the system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
