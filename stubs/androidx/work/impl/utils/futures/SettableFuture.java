// Stand-in for WorkManager's SettableFuture, on Guava's AbstractFuture.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public Object a;

    public boolean set(V value) {
        return super.set(value);
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    public boolean cancel(boolean interrupt) {
        if (!isDone()) {
            a = new a_2();
        }
        return super.cancel(interrupt);
    }
}
