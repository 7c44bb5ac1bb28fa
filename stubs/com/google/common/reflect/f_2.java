// Stand-in for Guava's TypeResolver.TypeTable (obfuscated name): type variables mapped to types.
package com.google.common.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<g_2, Type> map = new HashMap<>();

    public Type a(TypeVariable<?> var) {
        return map.getOrDefault(new g_2(var), var);
    }
}
