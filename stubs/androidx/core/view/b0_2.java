// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface b0_2 {
    t2_2 U(View view, t2_2 insets);
}
