// Stand-in for CameraX's CameraCaptureResultImageInfo.
package info;

public class CaptureImageInfo implements androidx.camera.core.t0_2 {
    public final long timestamp;
    public final Object tags;

    public CaptureImageInfo(capture.TimestampedCaptureResult result) {
        timestamp = result.timestamp;
        tags = result.tags;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
