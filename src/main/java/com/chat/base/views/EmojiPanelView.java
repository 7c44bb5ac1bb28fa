/*
 * A LinearLayout with no behaviour of its own beyond a public boolean field h.
 */
package com.chat.base.views;

import android.content.Context;
import android.widget.LinearLayout;

public class EmojiPanelView extends LinearLayout {
    public boolean h;

    public EmojiPanelView(Context context) {
        super(context);
    }
}
