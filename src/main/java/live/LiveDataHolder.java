/*
 * Keeps one adapter per observer in a map. For every registration it posts a TaskRunnable to the
 * main looper, passing the replaced adapter and the new one.
 */
package live;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.u0_2;
import androidx.lifecycle.h0_2;

import app.dispatch.TaskRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A LiveData-backed observable: one adapter per observer, attached on the main thread. */
public class LiveDataHolder {
    public final Object liveData = new h0_2();
    final Map<Consumer<Object>, u0_2> adapters = new HashMap<>();

    public void addObserver(Executor executor, Consumer<Object> observer) {
        // The map's own lock keeps registrations from several threads from losing or interleaving
        // entries.
        synchronized (adapters) {
            u0_2 old = adapters.get(observer);
            if (old != null) {
                // Registering the same observer again clears the old adapter's a flag before
                // replacing it; on a first registration old is null and is posted as null.
                old.a = false;
            }
            u0_2 adapter = new u0_2(executor, observer);
            adapters.put(observer, adapter);
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 3, old, adapter));
        }
    }
}
