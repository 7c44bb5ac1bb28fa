// Stand-in for CameraX's ImageInfo that carries a capture result.
package camera;

import androidx.camera.core.impl.p_2;
import androidx.camera.core.t0_2;

public class CaptureResultInfo implements t0_2 {
    public final p_2 result;

    public CaptureResultInfo(p_2 result) {
        this.result = result;
    }
}
