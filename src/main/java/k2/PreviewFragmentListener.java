/*
 * An empty interface: it declares no methods for implementers to supply.
 */
package k2;

public interface PreviewFragmentListener {
}
