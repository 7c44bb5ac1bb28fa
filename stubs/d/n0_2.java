// Stand-in for AndroidX AppCompat's ToolbarActionBar (obfuscated name): its toolbar and window callback.
package d;

import android.view.Window;
import android.widget.Toolbar;

public class n0_2 {
    public final Toolbar a;
    public final Window.Callback b;

    public n0_2(Toolbar toolbar, Window.Callback callback) {
        a = toolbar;
        b = callback;
    }
}
