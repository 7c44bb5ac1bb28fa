// Stand-in for AndroidX core's ViewCompat.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

import java.util.WeakHashMap;

public class i1_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static y2_2 j(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new y2_2(controller);
    }

    public static t2_2 n(View view, t2_2 insets) {
        return view == null ? insets : new t2_2(view.onApplyWindowInsets(insets.a.w));
    }
}
