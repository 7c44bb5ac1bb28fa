// Stand-in for CameraX's StreamInfo.
package stream;

public class StreamInfo {
    public final Object spec;

    public StreamInfo(Object spec) {
        this.spec = spec;
    }
}
