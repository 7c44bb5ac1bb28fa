// Stand-in for a kotlin-reflect descriptor type.
package kotlin.reflect.jvm.internal.impl.descriptors;

public class m_2 {
}
