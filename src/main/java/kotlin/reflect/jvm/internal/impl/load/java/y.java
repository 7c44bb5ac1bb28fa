package kotlin.reflect.jvm.internal.impl.load.java;

/** Java nullability annotation states, looked up by annotation name. */
public interface y {
}
