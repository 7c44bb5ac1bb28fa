/*
 * Declares no fields or methods beyond Object's.
 */
package app.dispatch3;

public class EmptyTarget {
}
