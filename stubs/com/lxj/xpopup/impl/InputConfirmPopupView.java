// Stand-in for XPopup's InputConfirmPopupView: a dialog with one input box.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

import app.popup.PopupTask;

public class InputConfirmPopupView extends BasePopupView {
    public static int G;
    public final EditText B;

    public InputConfirmPopupView(Context context) {
        super(context);
        // Only the input box, whereas XPopup's dialog also has title, cancel and confirm views.
        B = new EditText(context);
        addView(B, new LayoutParams(-1, -2, Gravity.CENTER));
    }

    @Override
    protected void onCreate() {
        post(new PopupTask(this, 0));
    }
}
