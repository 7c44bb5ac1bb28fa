// Stand-in for kotlin-reflect's Java nullability annotation states.
package kotlin.reflect.jvm.internal.impl.load.java;

public interface y {
}
