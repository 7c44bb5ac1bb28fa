// Stands in for AndroidX core's OnApplyWindowInsetsListener (obfuscated).
package androidx.core.view;

import android.view.View;

public interface b0_2 {
    t2_2 U(View v, t2_2 insets);
}
