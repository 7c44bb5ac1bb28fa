/*
 * Single-method supplier whose b returns an Object and takes no arguments.
 */
package d4;

public interface ObjectFactory {
    Object b();
}
