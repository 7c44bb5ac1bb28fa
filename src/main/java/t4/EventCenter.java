/*
 * Keeps one subscriber list per event name in a map guarded by the instance lock. post copies the
 * list under the lock and then calls each subscriber outside it.
 */
package t4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** App-wide events by name: subscribers of a name get each post of that name on the main thread. */
public class EventCenter {
    public static final EventCenter instance = new EventCenter();
    private final Map<String, List<ActionCallback>> subscribers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public synchronized void subscribe(String event, ActionCallback listener) {
        subscribers.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
    }

    public synchronized void unsubscribe(String event, ActionCallback listener) {
        List<ActionCallback> list = subscribers.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void post(String event, Object payload) {
        List<ActionCallback> list;
        synchronized (this) {
            // The copy lets subscribers unsubscribe during delivery without breaking the loop. An
            // unknown event copies an empty list and calls nobody.
            list = new ArrayList<>(subscribers.getOrDefault(event, new ArrayList<>()));
        }
        for (ActionCallback listener : list) {
            // A post from the main thread calls subscribers before post returns. A post from any
            // other thread queues one message per subscriber.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.invoke(payload);
            } else {
                main.post(() -> listener.invoke(payload));
            }
        }
    }
}
