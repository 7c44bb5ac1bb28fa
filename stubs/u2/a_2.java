// Stand-in for the HTTPDNS SDK's settings and event log.
package u2;

import android.util.Log;

public class a_2 {
    public static boolean i = true;
    private static final a_2 a = new a_2();

    public static a_2 e() {
        return a;
    }

    public void b() {
        Log.d("HttpDns", "cache disabled");
    }

    public static void f(int type, String appId, String businessCode) {
        Log.d("HttpDns", "event " + type + " " + appId + " " + businessCode);
    }
}
