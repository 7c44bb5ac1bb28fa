// Stands in for kotlin-reflect's AnnotationArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface q_2 {
    void j();
    void k(Name name, ClassLiteralValue value);
    void n(Name name, Object value);
    q_2 o(b_2 classId, Name name);
    void p(Name name, b_2 enumClassId, Name entry);
    r v(Name name);
}
