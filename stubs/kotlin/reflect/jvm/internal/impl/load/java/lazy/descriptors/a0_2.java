// Stand-in for CameraX's RequestMonitor.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a0_2 {
    public final List<Object> b = new CopyOnWriteArrayList<>();

    @Override
    public String toString() {
        return "RequestMonitor{inFlight=" + b.size() + "}";
    }
}
