// Stands in for kotlin-reflect's ReflectJavaClass.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class i_2 {
    public final Class<?> a;
    public i_2(Class<?> a) {
        this.a = a;
    }

    public FqName d() {
        return a.getCanonicalName() == null ? null : new FqName(a.getCanonicalName());
    }

    public Name f() {
        return Name.identifier(a.getSimpleName());
    }
}
