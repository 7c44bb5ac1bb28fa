package media;

/** A media period id. */
public class PeriodKey extends source.MediaPeriodId {
}
