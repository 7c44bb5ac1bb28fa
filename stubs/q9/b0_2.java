// Stand-in for ExoPlayer's MediaSourceEventListener: load started (t), completed (u), canceled (H), error (J), upstream discarded (x), format changed (y).
package q9;

import java.io.IOException;

public interface b0_2 {
    default void t(int windowIndex, x_2 id, n_2 info, s_2 data) {
    }

    default void u(int windowIndex, x_2 id, n_2 info, s_2 data) {
    }

    default void H(int windowIndex, x_2 id, n_2 info, s_2 data) {
    }

    default void J(int windowIndex, x_2 id, n_2 info, s_2 data, IOException error, boolean wasCanceled) {
    }

    default void x(int windowIndex, x_2 id, s_2 data) {
    }

    default void y(int windowIndex, x_2 id, s_2 data) {
    }
}
