// Stands in for kotlin-reflect's class descriptor: supertypes, inner classifiers by name.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.*;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.w;

public class e {
    public final List<w> s = new ArrayList<>();
    public final Map<String, e> inner = new HashMap<>();
    public e q() {
        return this;
    }

    public List<w> g() {
        return s;
    }

    public e a() {
        return this;
    }

    public e C0() {
        return this;
    }

    public Object getClassifier(Name name, Object location) {
        return inner.get(name.asString());
    }
}
