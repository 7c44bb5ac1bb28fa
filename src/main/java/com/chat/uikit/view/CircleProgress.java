/*
 * A view that starts hidden and draws a grey 4 px arc clockwise from the top, sweeping progress
 * times 3.6 degrees. showProgress stores the value, makes the view visible and requests a redraw.
 * reset zeroes the value and hides the view.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** A ring showing a percentage (a voice download); hidden when reset. */
public class CircleProgress extends View {
    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgress(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        setVisibility(GONE);
    }

    public void showProgress(int progress) {
        this.progress = progress;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void reset() {
        progress = 0;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by 4 px on each side so the stroke stays inside the view. A progress of 50 sweeps
        // 180 degrees and 100 a full circle; values above 100 are not clamped.
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, progress * 3.6f, false, paint);
    }
}
