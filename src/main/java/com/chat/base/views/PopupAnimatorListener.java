/*
 * An animator listener bound to an AnimatedPopupWindow and a kind number. When the animation ends
 * it clears the popup's windowAnimatorSet and sets the alpha of every item in the popup's content.
 */
package com.chat.base.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.ui.components.ActionBarPopupWindow;

import menu.AnimatedPopupWindow;

public class PopupAnimatorListener extends AnimatorListenerAdapter {
    final AnimatedPopupWindow popup;
    final int kind;

    public PopupAnimatorListener(AnimatedPopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    /** The open animation has ended: its set is dropped and every item shows (disabled ones dimmed). */
    @Override
    public void onAnimationEnd(Animator animation) {
        popup.windowAnimatorSet = null;
        View content = popup.getContentView();
        // Content wrapped in an ActionBarPopupWindowLayout keeps its items in itemsLayout. Any
        // other content is treated as the item container itself, and content that is not a
        // ViewGroup throws ClassCastException.
        ViewGroup items = content instanceof ActionBarPopupWindow.ActionBarPopupWindowLayout
                ? ((ActionBarPopupWindow.ActionBarPopupWindowLayout) content).itemsLayout : (ViewGroup) content;
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // Alpha is assigned here, not animated: enabled items end at 1 and disabled ones at
            // 0.5, whatever value they held before.
            item.setAlpha(item.isEnabled() ? 1f : 0.5f);
        }
    }
}
