// Stands in for AndroidX core's obfuscated WindowInsetsCompat.
package androidx.core.view;

import android.view.WindowInsets;

public class t2_2 extends WindowInsetsCompat {
    public t2_2(WindowInsets w) { super(w); }
    public int a() { return getInsets(7).left; }
    public int b() { return getInsets(7).top; }
    public int c() { return getInsets(7).right; }
}
