// Stand-in for Material's BottomSheetDialog edge-to-edge callback.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.Window;
import androidx.core.view.t2_2;

public class f_2 {
    public final View a;
    public final t2_2 b;
    public Window c;

    public f_2(View a, t2_2 b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Only stores the window; Material's callback also reads its status bar appearance.
     */
    public void e(Window window) {
        c = window;
    }
}
