package app.util;

import java.util.ArrayList;
import java.util.Random;

public abstract class UniqueIdGenerator {
    public static final ArrayList<Integer> usedIds = new ArrayList<>();
    public static final Random random = new Random();

    /**
     * Retries until it draws an id not in usedIds, so once every id in range is taken it never
     * returns. maxId must be positive or nextInt throws.
     */
    synchronized public static int nextUniqueId(int maxId) {
        while (true) {
            //Draw from [maxId - 10000, maxId) for large limits, otherwise from [maxId / 2, maxId)
            int bottom = maxId > 20000 ? maxId - 10000 : maxId / 2;
            // Example: maxId 100 draws from 50 to 99, and maxId 30000 from 20000 to 29999.
            int id = random.nextInt(maxId - bottom) + bottom;
            //1025 is never handed out
            if (id != 1025 && !usedIds.contains(id)) {
                usedIds.add(id);
                return id;
            }
        }
    }
}
