/*
 * Carries one key object, fixed at construction.
 */
package pooling;

public class PoolRequest {
    public final Object key;

    public PoolRequest(Object key) {
        this.key = key;
    }
}
