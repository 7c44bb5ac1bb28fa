// Stand-in for Guava's TypeResolver (obfuscated name): resolves type variables through a table.
package com.google.common.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class j_2 {
    private final f_2 table;

    public j_2(f_2 table) {
        this.table = table;
    }

    public Type b(Type type) {
        return type instanceof TypeVariable ? table.a((TypeVariable<?>) type) : type;
    }

    public Type[] c(Type[] types) {
        Type[] out = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            out[i] = b(types[i]);
        }
        return out;
    }
}
