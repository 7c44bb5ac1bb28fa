// Stands in for AndroidX core's obfuscated WindowInsetsCompat.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class t2_2 {
    public final I a;

    public t2_2(WindowInsets insets) {
        a = new I(insets);
    }

    public static class I {
        public final WindowInsets w;

        I(WindowInsets w) {
            this.w = w;
        }

        public boolean o(int type) {
            return w.isVisible(type);
        }

        public N f(int type) {
            Insets i = w.getInsets(type);
            return new N(i.left, i.top, i.right, i.bottom);
        }
    }

    public static class N {
        public final int a, b, c, d;

        N(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
