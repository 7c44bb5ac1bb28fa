// Stands in for kotlin-reflect's built-ins package fragment with its class-data finder.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.c0_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2;

public class b_2 implements c0_2 {
    public final h_2 i;
    public b_2(h_2 i) {
        this.i = i;
    }
}
