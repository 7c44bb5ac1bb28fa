package source;

/** A media period id (media.PeriodKey is this type). */
public class MediaPeriodId {
}
