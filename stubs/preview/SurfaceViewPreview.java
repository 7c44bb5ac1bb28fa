// Stand-in for CameraX's SurfaceViewImplementation.
package preview;

import android.view.SurfaceView;

public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceHolderCallback requestCallback;

    public SurfaceViewPreview(SurfaceView view) {
        surfaceView = view;
        requestCallback = new SurfaceHolderCallback(this);
        view.getHolder().addCallback(requestCallback);
    }
}
