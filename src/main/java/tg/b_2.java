package tg;

public class b_2 implements kotlin.reflect.jvm.internal.impl.descriptors.s_2 {
}
