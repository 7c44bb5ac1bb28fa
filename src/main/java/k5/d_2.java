/*
 * An empty interface: it declares no methods and no constants.
 */
package k5;

public interface d_2 {
}
