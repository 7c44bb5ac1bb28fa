/*
 * Draws 500 ids from nextUniqueId(2000) and requires each to lie in 1000 to 1999, skip 1025 and be
 * new. seen.add returns false on a repeat, which fails the assertion.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class UniqueIdGeneratorTest {
    @Test
    public void idsFallInTheRangeAndNeverRepeat() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            int id = UniqueIdGenerator.nextUniqueId(2000);
            assertTrue(id >= 1000 && id < 2000 && id != 1025 && seen.add(id));
        }
    }
}
