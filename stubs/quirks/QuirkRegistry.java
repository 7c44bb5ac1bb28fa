// Stand-in for CameraX's DeviceQuirks.
package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();
    public final List<Object> quirks = new CopyOnWriteArrayList<>();

    public Object get(Class<?> type) {
        for (Object q : quirks) {
            if (type.isInstance(q)) {
                return q;
            }
        }
        return null;
    }
}
