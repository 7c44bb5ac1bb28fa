/*
 * The bitmap is built in pixels and wrapped with the context's resources, so the drawable gets
 * their density.
 */
package drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public class DrawableUtils {
    /** A bitmap of the given width with a 4 px line in the given colour along its bottom. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        // Fills rows 16 up to 20 of the 20-pixel-tall bitmap; everything above them stays
        // transparent.
        new Canvas(bitmap).drawRect(0, 16, width, 20, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
