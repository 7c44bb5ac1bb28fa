// Stand-in for AndroidX Media's (support media-compat) class holding outlined string-building and logging helpers.
package android.support.v4.media.session;

import android.util.Log;

public final class f_2 {
    public static String B(String a, String b, String c) {
        return a + b + c;
    }

    public static void M(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static String F(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String O(String a, String b) {
        return a + b;
    }
}
