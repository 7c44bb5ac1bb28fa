// Stand-in for ExoPlayer's Subtitle: next event index after a time (d), event time (g), cues at a time (q), event count (s).
package aa;

import java.util.List;

public interface h_2 {
    int d(long timeUs);

    long g(int index);

    List q(long timeUs);

    int s();
}
