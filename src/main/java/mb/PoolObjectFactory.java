/*
 * create serves only kind 18 and returns a new n3.e on each call; any other kind throws with a
 * message such as "kind 7".
 */
package mb;

public class PoolObjectFactory {
    public final int a;

    public PoolObjectFactory(int a) {
        this.a = a;
    }

    /** Kind 18: the factory of SHA-256 digest containers for the cache-key pool. */
    public Object create() {
        if (a != 18) {
            throw new UnsupportedOperationException("kind " + a);
        }
        return new n3.e();
    }
}
