// Stand-in for XPopup's BasePopupView: a view laid over its activity's window until dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;

import options.PopupOptions;

public class BasePopupView extends FrameLayout {
    public PopupOptions a = new PopupOptions();

    public BasePopupView(Context context) {
        super(context);
        // Clicks on content that no child handles also dismiss here; XPopup dismisses only for
        // touches outside the content.
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(a.dismissOnTouchOutside)) {
                d();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public View getPopupImplView() {
        return getChildAt(0);
    }

    public BasePopupView q() {
        if (getParent() == null) {
            ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this, -1, -1);
            doShow();
        }
        return this;
    }

    protected void doShow() {
        k();
    }

    public void k() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), this);
        }
        if (a.shadowBackground) {
            setBackgroundColor(0x80000000);
        }
        onCreate();
    }

    /**
     * Removes at once; XPopup animates out first.
     */
    public void d() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public BasePopupView show() {
        return q();
    }

    public void dismiss() {
        d();
    }

    public boolean isShow() {
        return getParent() != null;
    }
}
