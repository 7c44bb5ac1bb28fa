// Stand-in for Guava's TypeResolver.TypeVariableKey (obfuscated name): a type variable compared by declaration and name.
package com.google.common.reflect;

import java.lang.reflect.TypeVariable;
import java.util.Objects;

public class g_2 {
    public final TypeVariable<?> var;

    public g_2(TypeVariable<?> var) {
        this.var = var;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).var.getName().equals(var.getName())
                && ((g_2) o).var.getGenericDeclaration().equals(var.getGenericDeclaration());
    }

    @Override
    public int hashCode() {
        return Objects.hash(var.getGenericDeclaration(), var.getName());
    }
}
