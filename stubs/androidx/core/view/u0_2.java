// Stand-in for AndroidX core's ViewCompat insets request (obfuscated name).
package androidx.core.view;

import android.view.View;

public class u0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
