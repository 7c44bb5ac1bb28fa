/*
 * An empty interface: it declares no methods and no constants.
 */
package jb;

public interface a_2 {
}
