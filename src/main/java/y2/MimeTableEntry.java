/*
 * Holds one int kind in a final field.
 */
package y2;

/** The entry of a file extension in the MIME table. */
public final class MimeTableEntry {
    public final int kind;

    public MimeTableEntry(int kind) {
        this.kind = kind;
    }
}
