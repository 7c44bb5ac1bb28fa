// Stand-in for CameraX's executor-forwarding session StateCallback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import app.dispatch.TaskRunnable;

import java.util.concurrent.Executor;

/**
 * Unlike CameraX's wrapper, onReady, onActive and onClosed are not forwarded here; they keep the
 * platform's empty defaults.
 */
public class e extends CameraCaptureSession.StateCallback {
    public final CameraCaptureSession.StateCallback a;
    public final Executor b;

    public e(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.b = executor;
        this.a = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        b.execute(() -> a.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        b.execute(() -> a.onConfigureFailed(session));
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
        b.execute(new TaskRunnable(this, 2, session, surface));
    }
}
