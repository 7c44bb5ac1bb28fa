// Stands in for AndroidX core's obfuscated WindowInsetsCompat.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class t2_2 extends WindowInsetsCompat {
    public final I a;

    public t2_2(WindowInsets insets) {
        super(insets);
        a = new I(insets);
    }

    public int a() {
        return getInsets(7).left;
    }

    public int b() {
        return getInsets(7).top;
    }

    public int c() {
        return getInsets(7).right;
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
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        N(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
