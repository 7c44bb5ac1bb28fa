/*
 * Returns the fragments listed for a package name, as an untyped list.
 */
package packages;

import java.util.List;

public interface PackageFragmentLookup {
    List<?> getFragments(String packageName);
}
