// Stands in for kotlin-reflect's KClassValue.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

public class f_2 {
}
