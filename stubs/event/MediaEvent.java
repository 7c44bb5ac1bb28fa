// Stand-in for ExoPlayer's MediaSourceEventListener event.
package event;

import media.PeriodKey;

public class MediaEvent {
    public final int index;
    public final PeriodKey periodKey;

    public MediaEvent(int index, PeriodKey periodKey) {
        this.index = index;
        this.periodKey = periodKey;
    }
}
