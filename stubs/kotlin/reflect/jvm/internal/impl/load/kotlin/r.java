// Stands in for kotlin-reflect's AnnotationArrayArgumentVisitor.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface r {
    void b(Object value);
    void a();
}
