// Stand-in for CameraX's CameraCaptureResult.
package androidx.camera.core.impl;

public interface p_2 {
    CameraCaptureMetaData.AwbState b();

    CameraCaptureMetaData.AeState c();

    CameraCaptureMetaData.AfState e();
}
