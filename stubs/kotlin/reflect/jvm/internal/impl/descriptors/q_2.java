// Stands in for kotlin-reflect's package-fragment provider helpers.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.ArrayList;

public class q_2 {
    public static ArrayList<c0_2> i(g0_2 provider, Object packageName) {
        return new ArrayList<>(provider.a(packageName.toString()));
    }
}
