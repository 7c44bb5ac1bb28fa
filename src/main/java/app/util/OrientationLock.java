/*
 * Screen orientation helpers: one checks whether the activity's display is rotated 180 or 270
 * degrees, the other resets a requested orientation using a shared map keyed by each activity's
 * hashCode().
 */
package app.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.HashMap;

public abstract class OrientationLock {
    public static final HashMap<Integer, Integer> savedOrientations = new HashMap<>();

    static public boolean isRotatedReverse(Activity activity) {
        Display display = null;
        //Get display of current window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = activity.getDisplay();
        } else {
            WindowManager wm = activity.getWindowManager();
            if (wm != null) {
                display = wm.getDefaultDisplay();
            }
        }
        // Returns false when no display can be found, such as when the WindowManager is null on
        // older API levels.
        if (display == null) { return false; }
        //Get rotation constant
        int rotation = display.getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /** Clears the requested orientation of this Activity instance if a specific one was saved for it */
    synchronized static public void restoreOrientation(Activity targetActivity) {
        // Returns early when no orientation is requested, when the map has no entry for this
        // activity's hash, or when the saved entry is unspecified; otherwise it requests
        // unspecified and leaves the map entry in place.
        if (targetActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) return;

        Integer targetActivityOrientation = savedOrientations.get(targetActivity.hashCode());
        if (targetActivityOrientation == null) return;
        if (targetActivityOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) return;
        targetActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
