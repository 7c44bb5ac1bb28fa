package stream;

public class StreamInfo {
    public final Object spec;

    public StreamInfo(Object spec) {
        this.spec = spec;
    }
}
