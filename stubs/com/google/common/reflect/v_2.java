// Stand-in for Guava's Types.NativeTypeVariableEquals (obfuscated name).
package com.google.common.reflect;

public class v_2 {
    public static boolean a = true;
}
