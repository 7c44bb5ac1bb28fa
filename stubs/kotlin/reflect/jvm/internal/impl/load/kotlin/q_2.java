// Stands in for kotlin-reflect's AnnotationArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface q_2 {
    void j();
    void k(g_2 name, ClassLiteralValue value);
    void n(g_2 name, Object value);
    q_2 o(b_2 classId, g_2 name);
    void p(g_2 name, b_2 enumClassId, g_2 entry);
    r v(g_2 name);
}
