// Stand-in for com.king.logx.LogX: debug and error logging.
package com.king.logx;

import android.util.Log;

public class LogX {
    public static void d(String msg) {
        Log.d("LogX", msg);
    }

    public static void e(Throwable t) {
        Log.e("LogX", String.valueOf(t), t);
    }
}
