// Stands in for kotlin-reflect's JVM built-ins customizer: maps a class descriptor to its Java analogue.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.*;
import kotlin.reflect.jvm.internal.impl.descriptors.e;

public class q_2 {
    public final Map<e, e> m = new HashMap<>();
    public e f(e d) {
        return m.get(d);
    }
}
