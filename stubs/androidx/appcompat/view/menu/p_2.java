// Stand-in for AndroidX AppCompat's MenuBuilder (obfuscated name), on the framework's menu builder.
package androidx.appcompat.view.menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Built on the platform's internal builder, where AndroidX has its own.
 */
public class p_2 extends MenuBuilder {
    public p_2(Context context) {
        super(context);
    }
}
