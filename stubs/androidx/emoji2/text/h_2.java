// Stand-in for emoji2's EmojiCompat.Config.
package androidx.emoji2.text;

public class h_2 {
    public final Object b;

    public h_2(Object loader) {
        this.b = loader;
    }
}
