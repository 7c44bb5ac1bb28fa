// Stand-in for ExoPlayer's ExtractorOutput: the track output for a track id and type (3: text).
package s8;

public interface n_2 {
    x_2 w(int id, int trackType);
}
