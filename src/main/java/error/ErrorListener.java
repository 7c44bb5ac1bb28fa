/*
 * Receives an error together with the window index and the period id it occurred in.
 */
package error;

import media.PeriodKey;

public interface ErrorListener {
    void onError(int windowIndex, PeriodKey periodId, Exception error);
}
