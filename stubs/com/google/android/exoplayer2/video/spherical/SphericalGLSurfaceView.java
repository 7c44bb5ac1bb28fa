// Stand-in for ExoPlayer's SphericalGLSurfaceView: the 360° video view and its surface.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.b0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.popup.PopupTask;

/**
 * A plain View here, whereas ExoPlayer's class is a GLSurfaceView that renders the video.
 */
public class SphericalGLSurfaceView extends View {
    public final CopyOnWriteArrayList<b0_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        new Handler(Looper.getMainLooper()).post(new PopupTask(this, 1));
    }
}
