/*
 * BasePopupWindow with an animation switch, on by default, and a slot for its AnimatorSet; the
 * content and size go straight to the parent.
 */
package menu;

import android.animation.AnimatorSet;
import android.view.View;

import window.BasePopupWindow;

public class AnimatedPopupWindow extends BasePopupWindow {
    public boolean animationEnabled = true;
    public AnimatorSet windowAnimatorSet;

    public AnimatedPopupWindow(View content, int width, int height) {
        super(content, width, height);
    }
}
