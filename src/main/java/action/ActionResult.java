/*
 * A PooledEntry subtype that only passes its id to the superclass constructor.
 */
package action;

public class ActionResult extends pooling.PooledEntry {
    public ActionResult(int id) {
        super(id);
    }
}
