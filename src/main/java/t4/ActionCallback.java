/*
 * Single-method callback that takes one value and returns a result object.
 */
package t4;

/** A callback taking one value, e.g. an EventCenter subscriber. */
public interface ActionCallback {
    Object invoke(Object value);
}
