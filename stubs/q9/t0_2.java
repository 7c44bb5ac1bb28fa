// Stands in for ExoPlayer's obfuscated media source type.
package q9;

public interface t0_2 {
}
