// Stand-in for emoji2's DefaultEmojiCompatConfig.
package androidx.camera.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.h_2;
import androidx.emoji2.text.w;

/**
 * Picks the first system content provider for the emoji font action with no signature check,
 * unlike emoji2, which also builds a FontRequest from the provider's signing certificates.
 */
public final class c_2 {
    public static h_2 g(Context context) {
        for (ResolveInfo info : context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new h_2(new w(context, info.providerInfo));
            }
        }
        return null;
    }
}
