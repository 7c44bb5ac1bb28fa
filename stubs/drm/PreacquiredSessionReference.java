// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference.
package drm;

import android.os.Looper;
import com.google.android.exoplayer2.n0_2;
import java.util.HashSet;
import java.util.Set;

public class PreacquiredSessionReference {
    public static class Manager {
        public int prepareCallsCount;
        public Looper playbackLooper;
        public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new HashSet<>();

        /**
         * Returns the format's l field and ignores the looper, dispatcher and placeholder flag,
         * unlike ExoPlayer, which acquires a DRM session for the format.
         */
        public Object acquireSession(Looper looper, Object eventDispatcher, n0_2 format, boolean placeholder) {
            return format.l;
        }
    }

    public final Manager manager;
    public final Object eventDispatcher;
    public boolean isReleased;
    public Object session;

    public PreacquiredSessionReference(Manager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
