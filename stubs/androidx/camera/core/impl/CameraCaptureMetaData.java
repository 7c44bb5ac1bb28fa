// Stand-in for CameraX's 3A state enums.
package androidx.camera.core.impl;

public class CameraCaptureMetaData {
    public enum AfState { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

    public enum AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

    public enum AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
}
