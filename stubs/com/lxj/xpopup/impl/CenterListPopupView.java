// Stand-in for XPopup's CenterListPopupView: a list of texts in the middle of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;

import app.popup.CenterListSelectListener;
import app.popup.ChoiceListAdapter;
import app.select.SelectListener;

public class CenterListPopupView extends BasePopupView {
    public static int x;
    public int w;
    public SelectListener selectListener;

    public CenterListPopupView(Context context, String[] items, int checkedPosition, SelectListener listener) {
        super(context);
        selectListener = listener;
        w = checkedPosition;
        ChoiceListAdapter adapter = new ChoiceListAdapter(Arrays.asList(items), () -> w);
        adapter.addTo(this, Gravity.CENTER, new CenterListSelectListener(this, adapter));
    }
}
