// Stand-in for AndroidX core's pre-API-30 keyboard controller.
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class j0_2 {
    public final View b;

    public j0_2(View view) {
        b = view;
    }

    public void a(boolean show) {
        InputMethodManager imm = (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(b, 0);
        } else {
            imm.hideSoftInputFromWindow(b.getWindowToken(), 0);
        }
    }
}
