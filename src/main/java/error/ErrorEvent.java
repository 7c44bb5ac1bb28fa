/*
 * Immutable record of an index and a PeriodKey, both fixed at construction.
 */
package error;

import media.PeriodKey;

public class ErrorEvent {
    public final int index;
    public final PeriodKey key;

    public ErrorEvent(int index, PeriodKey key) {
        this.index = index;
        this.key = key;
    }
}
