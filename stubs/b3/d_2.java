// Stand-in for the HTTPDNS SDK's record cache.
package b3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static final Map<String, c_2> a = Collections.synchronizedMap(new HashMap<>());

    public static void b(String key, x2.a_2 record) {
        a.put(key, new c_2(record));
    }

    public static void c(String key) {
        c_2 entry = a.get(key);
        if (entry != null) {
            entry.b++;
        }
    }
}
