/*
 * Wraps one object in a final public field, set once at construction.
 */
package handlers;

public class TargetHandler {
    public final Object target;

    public TargetHandler(Object target) {
        this.target = target;
    }
}
