/*
 * Pairs a value with its receiver, and the constructor registers the delivery in its owner's
 * pending set.
 */
package delivery;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A value waiting to be handed to its receiver once; it stays in its owner's pending set until then. */
public class PendingDelivery {
    public final Owner owner;
    public final Receiver receiver;
    public final Object value;
    public boolean delivered;

    public PendingDelivery(Owner owner, Receiver receiver, Object value) {
        this.owner = owner;
        this.receiver = receiver;
        this.value = value;
        owner.pending.add(this);
    }

    public static class Owner {
        /**
         * A concurrent key set, so deliveries can be added and removed from different threads;
         * entries compare by identity, since equals is not overridden.
         */
        public final Set<PendingDelivery> pending = ConcurrentHashMap.newKeySet();
    }
}
