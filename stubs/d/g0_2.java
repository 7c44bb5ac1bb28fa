// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (obfuscated name): its window and closing the action menu.
package d;

import android.view.Window;

import androidx.appcompat.view.menu.p_2;

public class g0_2 {
    public final Window l;

    public g0_2(Window window) {
        l = window;
    }

    public void r(p_2 menu) {
        menu.close();
    }
}
