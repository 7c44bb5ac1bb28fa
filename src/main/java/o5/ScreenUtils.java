/*
 * dpToPx scales by the density captured at class load and rounds half up; for example, 10 dp at
 * density 2.75 gives 28.
 */
package o5;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static int dpToPx(float dp) {
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
