package s8;

/** An extractor output: the track output for a track id and type (3: text). */
public interface n_2 {
    x_2 w(int id, int trackType);
}
