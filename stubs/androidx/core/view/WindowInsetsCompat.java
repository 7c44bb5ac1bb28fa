// Stands in for AndroidX core's WindowInsetsCompat over the platform WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public final WindowInsets w;
    public WindowInsetsCompat(WindowInsets w) {
        this.w = w;
    }

    public Insets getInsets(int typeMask) {
        return new Insets(w.getInsets(typeMask));
    }
}
