package androidx.emoji2.text;

/** Emoji config; b is its metadata loader. */
public class h_2 {
    public final Object b;

    public h_2(Object loader) {
        this.b = loader;
    }
}
