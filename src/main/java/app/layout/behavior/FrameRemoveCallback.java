package app.layout.behavior;

public interface FrameRemoveCallback {
}
