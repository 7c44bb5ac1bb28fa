package androidx.core.view;

import android.view.View;

public class i1_2 {
    public static t2_2 n(View view, t2_2 insets) {
        return view == null ? insets : new t2_2(view.onApplyWindowInsets(insets.a.w));
    }
}
