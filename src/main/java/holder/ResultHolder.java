/*
 * Pairs a result value with an int kind, both fixed at construction.
 */
package holder;

public class ResultHolder {
    public final Object value;
    public final int kind;

    public ResultHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
