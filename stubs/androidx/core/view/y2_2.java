// Stand-in for AndroidX core's WindowInsetsControllerCompat (obfuscated name): hides the soft keyboard.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class y2_2 {
    public final Impl a;

    public y2_2(WindowInsetsController controller) {
        a = new Impl(controller);
    }

    public static class Impl {
        private final WindowInsetsController controller;

        Impl(WindowInsetsController controller) {
            this.controller = controller;
        }

        public void c() {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
