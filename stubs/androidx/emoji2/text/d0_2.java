// Stand-in for emoji2's EmojiMetadata.
package androidx.emoji2.text;

public final class d0_2 {
    public final String emoji;
    public final int c;

    public d0_2(String emoji, int c) {
        this.emoji = emoji;
        this.c = c;
    }
}
