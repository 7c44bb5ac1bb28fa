// Stand-in for kotlin-reflect's function descriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface s_2 {
}
