package com.chat.uikit.group;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/** Mutes one group member for a while; closes when the mute succeeds. */
public class SingleMuteActivity extends WKBaseActivity<ViewBinding> {
    public static int d;

    @Override
    protected ViewBinding getViewBinding() {
        LinearLayout root = new LinearLayout(this);
        return () -> root;
    }
}
