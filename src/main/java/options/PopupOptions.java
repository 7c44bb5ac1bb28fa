/*
 * Mutable popup settings with defaults: back press, outside touch, auto dismiss, keyboard
 * avoidance and focus are on; soft input, blur and horizontal centring are off; animation is on
 * with duration 300.
 */
package options;

import android.view.View;

public class PopupOptions {
    public Boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, centerHorizontal = false, autoDismiss = true,
            moveUpToKeyboard = true, requestFocus = true, autoOpenSoftInput = false, blurBackground = false;
    public View anchorView;
    public Object popupCallback;
    public float cornerRadius;
    public int offsetX;
    public int animationDuration = 300;
    public boolean destroyOnDismiss;
    public boolean shadowBackground = true;
    public boolean animationEnabled = true;
}
