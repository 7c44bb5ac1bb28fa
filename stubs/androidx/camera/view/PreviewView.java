// Stand-in for CameraX's PreviewView: the view that shows the camera preview.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    /**
     * Returns the view itself here, unlike CameraX, which returns a Preview.SurfaceProvider.
     */
    public Object getSurfaceProvider() {
        return this;
    }
}
