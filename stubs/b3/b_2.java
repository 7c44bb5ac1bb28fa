// Stand-in for the HTTPDNS SDK's refresh queue.
package b3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    public static final List<x2.a_2> b = new CopyOnWriteArrayList<>();

    public static void a(x2.a_2 record) {
        if (!b.contains(record)) {
            b.add(record);
        }
    }
}
