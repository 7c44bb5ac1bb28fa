// Stand-in for WorkManager's ConstraintController.
package controller;

import java.util.function.Consumer;

public class ConstraintController {
    public Object currentValue;
    public Consumer<Object> callback;

    public void updateCallback(Consumer<Object> callback, Object state) {
        if (callback != null) {
            callback.accept(state);
        }
    }
}
