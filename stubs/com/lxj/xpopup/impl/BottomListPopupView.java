// Stand-in for XPopup's BottomListPopupView: a list of texts at the bottom of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;

import app.popup.BottomListSelectListener;
import app.popup.ChoiceListAdapter;
import app.select.SelectListener;

public class BottomListPopupView extends BasePopupView {
    public SelectListener z;
    public int A;

    public BottomListPopupView(Context context, String[] items, int checkedPosition, SelectListener listener) {
        super(context);
        z = listener;
        A = checkedPosition;
        ChoiceListAdapter adapter = new ChoiceListAdapter(Arrays.asList(items), () -> A);
        adapter.addTo(this, Gravity.BOTTOM, new BottomListSelectListener(this, adapter));
    }
}
