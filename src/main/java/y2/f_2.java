package y2;

/** The entry of a file extension in the MIME table. */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
