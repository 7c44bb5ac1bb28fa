package androidx.concurrent.futures;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed through a(value). */
public class k_2 extends AbstractFuture<Object> {
    public boolean a(Object value) {
        return set(value);
    }
}
