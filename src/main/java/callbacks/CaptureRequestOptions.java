package callbacks;

import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.impl.Config;

public class CaptureRequestOptions {
    public static Config.Option<Object> createOption(CaptureRequest.Key<?> key) {
        return new Config.Option<>("camera2.captureRequest.option." + key.getName(), key);
    }
}
