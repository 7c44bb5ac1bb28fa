// Stands in for kotlin-reflect's ClassDataFinder.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface h_2 {
    g_2 b(ClassId classId);
}
