/*
 * Declares an empty class that implements the descriptor interface s_2.
 */
package tg;

public class FunctionDescriptorImpl implements kotlin.reflect.jvm.internal.impl.descriptors.s_2 {
}
