/*
 * A mutable open flag that is false until set, shared by whoever holds this object.
 */
package gate;

public class GateState {
    public boolean open;
}
