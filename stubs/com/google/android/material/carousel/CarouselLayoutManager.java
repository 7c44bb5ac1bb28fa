// Stand-in for Material's CarouselLayoutManager: lays its RecyclerView out again when its size changes.
package com.google.android.material.carousel;

import android.view.View;

import app.popup.PopupTask;

/**
 * A plain class here, not a RecyclerView.LayoutManager as in Material.
 */
public class CarouselLayoutManager {
    public Object keylineState;
    private View recyclerView;

    public void onAttachedToWindow(View view) {
        recyclerView = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                v.post(new PopupTask(this, 15));
            }
        });
    }

    public void v() {
        keylineState = null;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
