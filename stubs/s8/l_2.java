// Stand-in for ExoPlayer's Extractor.
package s8;

public interface l_2 {
}
