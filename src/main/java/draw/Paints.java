/*
 * One shared default Paint; any change made to it affects every user.
 */
package draw;

import android.graphics.Paint;

public class Paints {
    public static final Paint defaultPaint = new Paint();
}
