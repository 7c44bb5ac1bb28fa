package e8;

import android.util.Log;

public class b_2 {
    public static void f(String tag, String msg) {
        Log.d(tag, msg);
    }
}
