/*
 * Functional interface, usable as a lambda target for an action without parameters.
 */
package d5;

/** A step with no input and no result. */
public interface e {
    void g();
}
