// Stand-in for CameraX's capture result with timestamp and tags.
package capture;

public class TimestampedCaptureResult {
    public final Object result;
    public final Object tags;
    public final long timestamp;

    public TimestampedCaptureResult(Object result, Object tags, long timestamp) {
        this.result = result;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
