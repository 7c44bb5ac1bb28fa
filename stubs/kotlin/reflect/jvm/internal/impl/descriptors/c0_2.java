// Stands in for kotlin-reflect's PackageFragmentDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface c0_2 {
}
