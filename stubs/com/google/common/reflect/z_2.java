// Stand-in for Guava's Types.newArtificialTypeVariable (obfuscated name).
package com.google.common.reflect;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class z_2 {
    public static Type e(GenericDeclaration declaration, String name, Type[] bounds) {
        return (Type) Proxy.newProxyInstance(TypeVariable.class.getClassLoader(), new Class<?>[]{TypeVariable.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBounds": return bounds.clone();
                        case "getGenericDeclaration": return declaration;
                        case "getName": case "toString": case "getTypeName": return name;
                        // Identity hashing and equality here; Guava's artificial type variables
                        // equal any with the same name and declaration.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
    }
}
