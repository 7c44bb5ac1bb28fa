// Stand-in for AndroidX core's API-30 keyboard controller.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class l0_2 {
    public View b;
    public WindowInsetsController c;

    public l0_2(View view) {
        b = view;
    }

    public void a(boolean show) {
        WindowInsetsController ctl = c != null ? c : b.getWindowInsetsController();
        if (ctl == null) {
            return;
        }
        if (show) {
            ctl.show(WindowInsets.Type.ime());
        } else {
            ctl.hide(WindowInsets.Type.ime());
        }
    }
}
