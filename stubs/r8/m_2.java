// Stand-in for ExoPlayer's DrmSessionEventListener: acquired (c), error (e), keys restored (f), keys loaded (r), keys removed (l).
package r8;

import q9.x_2;

public interface m_2 {
    default void c(int windowIndex, x_2 id, int state) {
    }

    default void e(int windowIndex, x_2 id, Exception error) {
    }

    default void f(int windowIndex, x_2 id) {
    }

    default void r(int windowIndex, x_2 id) {
    }

    default void l(int windowIndex, x_2 id) {
    }
}
