// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener (obfuscated name).
package androidx.core.view;

import android.view.View;

public class w0_2 {
    public static void u(View view, b0_2 listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null : (v, insets) -> listener.U(v, new t2_2(insets)).a.w);
    }
}
