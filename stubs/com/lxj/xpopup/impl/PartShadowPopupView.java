// Stand-in for XPopup's PartShadowPopupView: a popup dropped down under its anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import app.popup.PartShadowTask;

public class PartShadowPopupView extends BasePopupView {
    public boolean s;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doShow() {
        post(new PartShadowTask(this, 0));
        post(new PartShadowTask(this, 2));
    }

    public void s() {
        View anchor = a.anchorView;
        if (anchor != null) {
            int[] xy = new int[2];
            anchor.getLocationInWindow(xy);
            setPadding(0, xy[1] + anchor.getHeight(), 0, 0);
        }
    }

    public void i() {
    }

    public void f() {
    }
}
