// Stands in for ExoPlayer's obfuscated DASH manifest provider: gives its manifest.
package ma;

public interface j_2 {
    k_2 H();
}
