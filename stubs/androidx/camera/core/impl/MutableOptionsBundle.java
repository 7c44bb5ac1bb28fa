// Stand-in for CameraX's androidx.camera.core.impl.MutableOptionsBundle
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MutableOptionsBundle implements w0_2 {
    /**
     * A HashMap, so options have no order, unlike CameraX, which keeps them sorted by option id.
     */
    public final Map<Config.Option<?>, Map<Config.OptionPriority, Object>> options = new HashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(Config.Option<?> option, Config.OptionPriority priority, Object value) {
        Map<Config.OptionPriority, Object> values = options.computeIfAbsent(option, o -> new HashMap<>());
        if (priority == Config.OptionPriority.REQUIRED && values.containsKey(priority)
                && !Objects.equals(values.get(priority), value)) {
            throw new IllegalArgumentException("Option values conflicts: " + option.id);
        }
        values.put(priority, value);
    }
}
