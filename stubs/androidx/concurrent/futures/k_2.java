// Stand-in for androidx.concurrent's ResolvableFuture.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.AbstractFuture;

public class k_2 extends AbstractFuture<Object> {
    public boolean a(Object value) {
        return set(value);
    }
}
