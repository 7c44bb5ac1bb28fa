/*
 * Takes one delivered value; PendingDelivery holds a Receiver for its value.
 */
package delivery;

public interface Receiver {
    void receive(Object value);
}
