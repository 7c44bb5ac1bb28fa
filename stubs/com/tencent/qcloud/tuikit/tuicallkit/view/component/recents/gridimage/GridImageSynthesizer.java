// Stand-in for the Tencent call kit's group-avatar grid synthesizer.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.recents.gridimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.dispatch.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

public class GridImageSynthesizer {
    public final ImageView view;
    public String key;

    public GridImageSynthesizer(ImageView view) {
        this.view = view;
    }

    public static class GridImageData {
        public final List<Bitmap> images = new ArrayList<>();
        public int size = 120;
    }

    public static void b(String key, GridImageSynthesizer synth, GridImageData data) {
        int n = data.images.size();
        int cols = n < 2 ? 1 : n < 5 ? 2 : 3;
        int cell = data.size / cols;
        Bitmap grid = Bitmap.createBitmap(data.size, data.size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        for (int i = 0; i < n; i++) {
            int x = i % cols * cell;
            int y = i / cols * cell;
            canvas.drawBitmap(data.images.get(i), null, new Rect(x, y, x + cell, y + cell), null);
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(synth, 13, key, grid));
    }

    public static void a(GridImageSynthesizer synth, String key, Bitmap bitmap) {
        if (key.equals(synth.key)) {
            synth.view.setImageBitmap(bitmap);
        }
    }
}
