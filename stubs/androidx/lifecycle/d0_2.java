// Stand-in for AndroidX lifecycle's LiveData.
package androidx.lifecycle;

import androidx.camera.core.impl.u0_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class d0_2 {
    final Set<u0_2> observers = new CopyOnWriteArraySet<>();
    volatile Object value;
    volatile boolean set;

    public void f(u0_2 observer) {
        if (observers.add(observer) && set) {
            observer.onChanged(value);
        }
    }

    public void i(u0_2 observer) {
        observers.remove(observer);
    }

    /**
     * Runs observers at once with no main-thread check, unlike LiveData.
     */
    public void k(Object newValue) {
        value = newValue;
        set = true;
        for (u0_2 o : observers) {
            o.onChanged(newValue);
        }
    }
}
