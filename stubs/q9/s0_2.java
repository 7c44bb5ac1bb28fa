// Stands in for ExoPlayer's obfuscated media source caller: told when a source's timeline is ready.
package q9;

public interface s0_2 {
    void d(t0_2 source);
}
