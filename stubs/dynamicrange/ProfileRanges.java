// Stand-in for CameraX's DynamicRangesCompat API 33 implementation.
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;
import java.util.Set;

public class ProfileRanges {
    public final DynamicRangeProfiles a;

    public ProfileRanges(DynamicRangeProfiles a) {
        this.a = a;
    }

    public Set<Long> getSupportedProfiles() {
        return a.getSupportedProfiles();
    }
}
