package k2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class f_2 {
    public static String b(String apiScene, String appId, String businessCode) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return apiScene + "_" + appId + "_" + businessCode;
    }

    public static Object l(Class<?> c) {
        return c.isAnnotationPresent(kotlin.Metadata.class) ? c : null;
    }

    public static int p(Activity activity, int colorRes) {
        return activity.getColor(colorRes);
    }

    /** The system service of that class, as ContextCompat gives it. */
    public static <T> T B(Context context, Class<T> service) {
        return context.getSystemService(service);
    }
}
