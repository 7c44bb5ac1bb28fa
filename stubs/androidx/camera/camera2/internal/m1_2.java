// Stand-in for ExoPlayer's MediaPeriodQueueTracker.
package androidx.camera.camera2.internal;

import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.y1_2;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import media.PeriodKey;

public class m1_2 {
    public final j2_2 a = new j2_2();
    public Object b = ImmutableList.of();
    public Object d;
    public Object e;
    public Object f;
    public final Map<Object, Object> g = new HashMap<>();

    public static PeriodKey c(y1_2 player, ImmutableList queue, PeriodKey playing, j2_2 period) {
        // Unlike ExoPlayer, player and period are ignored; playing is returned only if the queue
        // holds it, else null.
        return playing != null && queue.contains(playing) ? playing : null;
    }

    public void i(Object timeline) {
        g.clear();
        for (Object key : (ImmutableList<?>) b) {
            g.put(key, timeline);
        }
        if (d != null) {
            g.put(d, timeline);
        }
    }

    public Object getPlayingMediaPeriod() {
        return e;
    }
}
