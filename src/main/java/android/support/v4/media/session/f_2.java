package android.support.v4.media.session;

import android.util.Log;

public final class f_2 {
    public static void M(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }
}
