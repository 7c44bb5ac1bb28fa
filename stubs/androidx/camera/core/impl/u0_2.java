// Stand-in for CameraX's LiveData observer adapter.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class u0_2 {
    public volatile boolean a = true;
    public final Executor b;
    public final Consumer<Object> c;

    public u0_2(Executor executor, Consumer<Object> observer) {
        this.b = executor;
        this.c = observer;
    }

    public void onChanged(Object value) {
        b.execute(() -> {
            if (a) {
                c.accept(value);
            }
        });
    }
}
