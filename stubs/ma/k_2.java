// Stands in for ExoPlayer's obfuscated DASH manifest type.
package ma;

public interface k_2 {
}
