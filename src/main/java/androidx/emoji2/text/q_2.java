package androidx.emoji2.text;

/** emoji2's processing callback: b for each emoji found, then a for the result. */
public interface q_2 {
    Object a();

    boolean b(CharSequence text, int start, int end, d0_2 metadata);
}
