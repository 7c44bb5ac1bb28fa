/*
 * An empty class: it declares no fields, constructors or methods.
 */
package input;

public class InputPanel {
}
