/*
 * FrameLayout whose public inset fields are set by the caller and then turned into padding by
 * applyInsets.
 */
package insets;

import android.content.Context;
import android.widget.FrameLayout;

/** A panel padded by the left, top and right window insets it was given. */
public class InsetsPanel extends FrameLayout {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetsPanel(Context context) {
        super(context);
    }

    public void applyInsets() {
        // Bottom padding is kept; for example, insets 0, 63 and 0 give padding 0, 63, 0 and the
        // old bottom.
        setPadding(leftInset, topInset, rightInset, getPaddingBottom());
    }
}
