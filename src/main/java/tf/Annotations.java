/*
 * Declares an empty class with no fields or methods.
 */
package tf;

public class Annotations {
}
