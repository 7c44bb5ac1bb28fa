// Stands in for kotlin-reflect's AnnotationArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface q_2 {
    void j();
    void k(Name name, ClassLiteralValue value);
    void n(Name name, Object value);
    q_2 o(ClassId classId, Name name);
    void p(Name name, ClassId enumClassId, Name entry);
    r v(Name name);
}
