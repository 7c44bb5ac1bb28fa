// Stands in for CameraX's CaptureSessionOnClosedNotCalledQuirk.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
