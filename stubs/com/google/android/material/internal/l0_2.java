// Stands in for Material's obfuscated ViewUtils.RelativePadding.
package com.google.android.material.internal;

public class l0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
