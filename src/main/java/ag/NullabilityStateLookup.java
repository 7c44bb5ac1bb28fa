/*
 * A Kotlin function object used as a name-to-state lookup.
 */
package ag;

import app.media.cache.MediaCacheHelper;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Kind 7: for an annotation name, the state mapped to its most specific package prefix, or null. */
public final class NullabilityStateLookup implements Function1<Object, Object> {
    private final Object outer;
    private final int kind;

    public NullabilityStateLookup(Object outer, int kind) {
        this.outer = outer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        // outer must be a MediaCacheHelper whose owner is a Map keyed by FqName, or the casts
        // throw.
        Map states = (Map) ((MediaCacheHelper) outer).owner;
        // Checks the full name first, then each parent up to and including the root: a.b.c, a.b,
        // a, root, then null.
        for (FqName n = (FqName) name; ; n = n.parent()) {
            if (states.containsKey(n)) {
                return states.get(n);
            }
            if (n.isRoot()) {
                return null;
            }
        }
    }
}
