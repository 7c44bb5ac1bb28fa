package info;

public class CaptureImageInfo {
    public final long timestamp;
    public final Object tags;

    public CaptureImageInfo(capture.TimestampedCaptureResult result) {
        timestamp = result.timestamp;
        tags = result.tags;
    }
}
