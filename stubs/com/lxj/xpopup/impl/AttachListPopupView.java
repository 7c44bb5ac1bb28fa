// Stand-in for XPopup's AttachListPopupView: a list of texts at the top of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;

import app.popup.AttachListSelectListener;
import app.popup.ChoiceListAdapter;
import app.select.SelectListener;

public class AttachListPopupView extends BasePopupView {
    public static int B;
    public SelectListener selectListener;

    public AttachListPopupView(Context context, String[] items, SelectListener listener) {
        super(context);
        selectListener = listener;
        ChoiceListAdapter adapter = new ChoiceListAdapter(Arrays.asList(items), () -> -1);
        // Placed at the top of the window, not next to an anchor view as XPopup does.
        adapter.addTo(this, Gravity.TOP, new AttachListSelectListener(this, adapter));
    }
}
