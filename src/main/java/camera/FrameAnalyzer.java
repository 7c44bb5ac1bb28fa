package camera;

public class FrameAnalyzer {
    public final CameraSession session;

    public FrameAnalyzer(CameraSession session) {
        this.session = session;
    }

    public void analyze(Object frame) {
        if (session.onFrame != null) {
            session.onFrame.accept(frame);
        }
    }
}
