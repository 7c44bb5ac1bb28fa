// Stand-in for emoji2's EmojiProcessCallback.
package androidx.emoji2.text;

public interface q_2 {
    Object a();

    boolean b(CharSequence text, int start, int end, d0_2 metadata);
}
