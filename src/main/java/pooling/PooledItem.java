/*
 * Each instance creates its own ReentrantLock once, and the field never changes.
 */
package pooling;

import java.util.concurrent.locks.ReentrantLock;

/** A write lock lent out by the pool in CallbackAdapter and given back after use. */
public class PooledItem {
    public final ReentrantLock lock = new ReentrantLock();
}
