// Stand-in for AndroidX AppCompat's MenuBuilder.Callback (obfuscated name).
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface n_2 {
    boolean onMenuItemSelected(p_2 menu, MenuItem item);

    void onMenuModeChange(p_2 menu);
}
