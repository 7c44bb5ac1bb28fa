package o5;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class d_2 {
    public static DisplayMetrics c = Resources.getSystem().getDisplayMetrics();

    public static int b(float dp) {
        return (int) (dp * c.density + 0.5f);
    }
}
