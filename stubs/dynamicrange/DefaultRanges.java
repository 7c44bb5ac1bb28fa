// Stand-in for CameraX's DynamicRangesCompat default implementation.
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;
import callbacks.CallbackDispatcher;
import java.util.Collections;
import java.util.Set;

public class DefaultRanges {
    public static final CallbackDispatcher instance = new CallbackDispatcher(new DefaultRanges(), 15);

    public Set<Long> getSupportedProfiles() {
        return Collections.singleton(DynamicRangeProfiles.STANDARD);
    }
}
