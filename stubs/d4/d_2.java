// Stand-in for Glide's FactoryPools: a thread-safe pool of up to size objects that the factory creates when it is empty.
package d4;

import java.util.ArrayDeque;

import mb.f_2;
import top.zibin.luban.io.a_2;

public final class d_2 {
    public static a_2 a(int size, f_2 factory) {
        return new a_2(new ArrayDeque<>(), factory, size, 1, true);
    }
}
