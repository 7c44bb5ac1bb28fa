// Stand-in for ExoPlayer's AnalyticsCollector.
package analytics;

import android.os.SystemClock;

import androidx.camera.camera2.internal.m1_2;

import com.google.android.exoplayer2.y1_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import media.PeriodKey;

/**
 * Events go to plain callbacks keyed by name, with only an elapsed-realtime stamp, where ExoPlayer
 * builds a full event time for analytics listeners.
 */
public class PlaybackCollector {
    public y1_2 player;
    public final m1_2 queueTracker = new m1_2();
    public final List<BiConsumer<String, Object[]>> listeners = new CopyOnWriteArrayList<>();

    public m1_2 getMediaPeriodQueueTracker() {
        return queueTracker;
    }

    public void reportError(Integer windowIndex, PeriodKey periodId, Exception error) {
        Object[] event = {SystemClock.elapsedRealtime(), windowIndex, periodId, error};
        for (BiConsumer<String, Object[]> l : listeners) {
            l.accept("onDrmSessionManagerError", event);
        }
    }

    public Object[] generateEventTime(source.MediaPeriodId periodId) {
        return new Object[] {SystemClock.elapsedRealtime(), periodId};
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
        for (BiConsumer<String, Object[]> l : listeners) {
            l.accept(String.valueOf(eventId), new Object[] {eventTime, event});
        }
    }

    public void report(String name, Object... args) {
        Object[] event = new Object[args.length + 1];
        event[0] = SystemClock.elapsedRealtime();
        System.arraycopy(args, 0, event, 1, args.length);
        for (BiConsumer<String, Object[]> l : listeners) {
            l.accept(name, event);
        }
    }
}
