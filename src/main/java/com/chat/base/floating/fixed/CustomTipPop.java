/*
 * Popup that shows the custom_tip string as white text on a dark box, centred in the popup's area.
 */
package com.chat.base.floating.fixed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.chat.base.R;
import com.lxj.xpopup.core.BasePopupView;

/** A small tip shown in the middle of the activity. */
public class CustomTipPop extends BasePopupView {
    public CustomTipPop(Activity activity) {
        super(activity);
        TextView tip = new TextView(activity);
        tip.setText(R.string.custom_tip);
        tip.setPadding(40, 30, 40, 30);
        // The top byte of the colour is alpha, so the box is partly see-through.
        tip.setBackgroundColor(0xDD000000);
        tip.setTextColor(Color.WHITE);
        // Wrap-content with CENTER gravity keeps the box only as large as its text.
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
