// Stand-in for ExoPlayer's MediaSourceEventListener.
package media;

public interface MediaEventListener {
    void onDataEvent(int windowIndex, PeriodKey periodId, LoadInfo loadInfo);
}
