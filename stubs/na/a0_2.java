// Stands in for ExoPlayer's obfuscated Util: its binary-search helper.
package na;

import java.util.Collections;
import java.util.List;

public final class a0_2 {
    /** Floor search: index of the first element equal to value, else of the last one below it, else -1 (0 if stayInBounds). */
    public static <T extends Comparable<? super T>> int c(List<? extends Comparable<? super T>> list, T value, boolean stayInBounds) {
        // Always acts as ExoPlayer's inclusive floor search: a match gives its first equal index.
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && list.get(index - 1).compareTo(value) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
