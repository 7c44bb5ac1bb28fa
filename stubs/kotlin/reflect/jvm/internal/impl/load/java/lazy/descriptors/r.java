// Stands in for kotlin-reflect's LazyJavaPackageFragment (k: its scope, d: the Java scope).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.*;
import kotlin.reflect.jvm.internal.impl.descriptors.e;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class r {
    public final r k = this;
    public final r d = this;
    public final Map<String, e> m = new HashMap<>();
    public e v(Name name, i_2 javaClass) {
        return m.get(name.asString());
    }
}
