/*
 * Zoom state lives in zoomMatrix, not the view's own matrix. getCurrentScale reads its X scale
 * through a reused values array, and applyMatrix copies the matrix to the view, which the MATRIX
 * scale type set in the constructor makes take effect.
 */
package zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/** An image view zoomed through its matrix, up to maxScale. */
public class ZoomController extends ImageView {
    public float maxScale = 3f;
    public final Matrix zoomMatrix = new Matrix();
    final float[] values = new float[9];

    public ZoomController(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentScale() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        setImageMatrix(zoomMatrix);
    }
}
