/*
 * Converts between QR codes and Android bitmaps with ZXing. parseBitmap reads the pixels of a
 * bitmap and decodes them, and createBitmap encodes text into a bit matrix and paints each module.
 * Both methods keep no state and return null instead of throwing when decoding or encoding fails.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtils {
    /** The text of the QR code in the bitmap, or null when there is none (or no bitmap). */
    public static String parseBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the bitmap into one ARGB array, row by row with stride w, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // Any decoding failure, including an image with no code in it, falls into the catch
            // and yields null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** The text drawn as a QR code, black on white, size pixels square; null when it cannot be encoded. */
    public static Bitmap createBitmap(String text, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // The index is row-major: for size 200, module x=3, y=2 lands at 2*200+3 = 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
