// Stand-in for AndroidX LinearLayoutManager (the list stand-in always lays out vertically).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /**
     * Empty body: no layout work, unlike LinearLayoutManager.
     */
    public LinearLayoutManager(Context context) {
    }
}
