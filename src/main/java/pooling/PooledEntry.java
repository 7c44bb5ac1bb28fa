/*
 * Carries one int id, fixed at construction.
 */
package pooling;

public class PooledEntry {
    public final int id;

    public PooledEntry(int id) {
        this.id = id;
    }
}
