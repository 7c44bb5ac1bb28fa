// Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback.
package preview;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.z1_2;

import app.dispatch.SurfaceReleaseListener;

public class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final SurfaceViewPreview owner;
    public boolean rejectNext;
    public z1_2 surfaceRequest;
    public SurfaceReleaseListener releaseListener;
    public Size targetSize;
    public Size currentSize;
    public boolean surfaceProvided;

    public SurfaceHolderCallback(SurfaceViewPreview owner) {
        this.owner = owner;
    }

    public void closePrevious() {
        if (surfaceRequest != null && !surfaceProvided) {
            surfaceRequest.c();
            surfaceRequest = null;
        }
    }

    public boolean tryToComplete() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        if (surfaceProvided || surfaceRequest == null || surface == null || !surface.isValid()
                || targetSize == null || !targetSize.equals(currentSize)) {
            return false;
        }
        SurfaceReleaseListener listener = releaseListener;
        surfaceRequest.a(surface, () -> {
            if (listener != null) {
                listener.onSurfaceReleased();
            }
        });
        surfaceProvided = true;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only forgets the size, unlike CameraX, which here also cancels or invalidates the
        // request and resets its state.
        currentSize = null;
    }
}
