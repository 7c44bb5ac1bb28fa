package androidx.emoji2.text;

/** An emoji's metadata: the emoji text to draw and its flags (bit 4: render with the system font). */
public final class d0_2 {
    public final String emoji;
    public final int c;

    public d0_2(String emoji, int c) {
        this.emoji = emoji;
        this.c = c;
    }
}
