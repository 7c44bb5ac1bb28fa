/*
 * Small static helpers: a cache-key builder, a check for Kotlin classes, and thin calls into
 * Activity and Context.
 */
package k2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class MiscHelpers {
    public static String recordCacheKey(String apiScene, String appId, String businessCode) {
        // A null or empty appId gives null instead of a key; otherwise ("pay", "a1", "b2") gives
        // "pay_a1_b2", and a null apiScene or businessCode becomes the text "null".
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return apiScene + "_" + appId + "_" + businessCode;
    }

    public static Object kotlinClassOrNull(Class<?> c) {
        // Returns the Class itself, typed as Object, when it carries kotlin.Metadata; any other
        // class gives null.
        return c.isAnnotationPresent(kotlin.Metadata.class) ? c : null;
    }

    public static int getColor(Activity activity, int colorRes) {
        return activity.getColor(colorRes);
    }

    /** The system service of that class, as ContextCompat gives it. */
    public static <T> T getSystemService(Context context, Class<T> service) {
        return context.getSystemService(service);
    }
}
