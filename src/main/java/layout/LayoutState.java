/*
 * An empty class: it declares no fields, constructors or methods.
 */
package layout;

public class LayoutState {
}
