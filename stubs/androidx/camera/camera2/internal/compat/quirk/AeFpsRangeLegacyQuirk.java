// Stands in for CameraX's AeFpsRangeLegacyQuirk: the corrected AE target FPS range.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

/**
 * Takes the range as given, unlike CameraX, which derives it from camera characteristics.
 */
public class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;
    public AeFpsRangeLegacyQuirk(Range<Integer> a) {
        this.a = a;
    }
}
