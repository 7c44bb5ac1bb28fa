// Stand-in for AndroidX FragmentActivity: a framework Activity with a fragment manager and a lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

/**
 * Only onCreate, onResume and onDestroy change the lifecycle state here, and observers hear only
 * ON_DESTROY, unlike AndroidX, which dispatches every lifecycle event through a LifecycleRegistry.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    private final FragmentManager fragmentManager = new FragmentManager();
    private final ActivityLifecycle lifecycle = new ActivityLifecycle();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.state = Lifecycle.State.CREATED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.state = Lifecycle.State.RESUMED;
    }

    @Override
    protected void onDestroy() {
        lifecycle.state = Lifecycle.State.DESTROYED;
        for (LifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(this, Lifecycle.Event.ON_DESTROY);
            }
        }
        super.onDestroy();
    }

    static final class ActivityLifecycle extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();
        State state = State.INITIALIZED;

        /**
         * Only adds the observer to the list; AndroidX's LifecycleRegistry also brings a new
         * observer up to the current state by sending it the events it missed.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
