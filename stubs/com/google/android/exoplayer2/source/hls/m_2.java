// Stand-in for ExoPlayer's HlsMediaPeriod.
package com.google.android.exoplayer2.source.hls;

import java.util.ArrayList;
import java.util.List;
import q9.b1_2;

public class m_2 {
    public int r;
    public final List<W> t = new ArrayList<>();
    public b1_2 s;
    public C q;

    public interface C {
        void e(m_2 period);

        void d(m_2 period);
    }

    public static class W {
        public b1_2 I;

        public void e() {
            if (I == null) {
                throw new IllegalStateException("wrapper not prepared");
            }
        }
    }
}
