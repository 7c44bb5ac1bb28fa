/*
 * An empty class: it declares no fields, constructors or methods.
 */
package kg;

public class JvmMetadataVersion {
}
