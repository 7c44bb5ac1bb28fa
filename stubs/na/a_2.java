// Stands in for ExoPlayer's obfuscated Assertions helper.
package na;

public final class a_2 {
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void g(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
