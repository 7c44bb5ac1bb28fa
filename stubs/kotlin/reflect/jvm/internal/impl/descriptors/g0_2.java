// Stands in for kotlin-reflect's PackageFragmentProvider.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

public interface g0_2 {
    List<c0_2> a(String packageName);
}
