// Stand-in for Glide's FactoryPools: a thread-safe pool of up to size objects that the factory creates when it is empty.
package d4;

import java.util.ArrayDeque;

import mb.PoolObjectFactory;
import top.zibin.luban.io.ThreeSlotHolder;

public final class d_2 {
    public static ThreeSlotHolder a(int size, PoolObjectFactory factory) {
        return new ThreeSlotHolder(new ArrayDeque<>(), factory, size, 1, true);
    }
}
