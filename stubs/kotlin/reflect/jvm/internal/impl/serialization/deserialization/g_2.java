// Stands in for kotlin-reflect's ClassData.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class g_2 {
}
