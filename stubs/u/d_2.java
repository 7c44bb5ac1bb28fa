// Stands in for AndroidX concurrent-futures' obfuscated ResolvableFuture completer: holds its future.
package u;

public class d_2 {
    public androidx.concurrent.futures.h_2 b;
}
