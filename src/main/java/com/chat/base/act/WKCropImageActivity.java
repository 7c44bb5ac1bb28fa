/*
 * Decodes the image named by extra "path", cuts out its largest centred square, writes it as a PNG
 * to the cache directory and returns that file's path as the "path" extra. The screen shows
 * nothing of its own and always finishes at once, with RESULT_OK or RESULT_CANCELED.
 */
package com.chat.base.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Crops the centre square of the image at extra "path"; the result carries the cropped file's path. */
public class WKCropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap image = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        // The timestamp gives each crop its own file name, so an earlier result is not
        // overwritten.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The offsets halve the spare length: a 1200x800 image gives side 800, x offset 200
            // and y offset 0.
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side).compress(Bitmap.CompressFormat.PNG, 100, os);
            setResult(RESULT_OK, new Intent().putExtra("path", out.getPath()));
        } catch (IOException | NullPointerException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
