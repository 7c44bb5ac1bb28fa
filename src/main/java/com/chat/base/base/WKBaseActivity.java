/*
 * Gives every screen a view-binding root, a loading dialog, an optional title bar and helpers for
 * toasts, typed parcel extras and opening web pages. Subclasses supply getViewBinding and may
 * override initView and initListener. Both run after the content view is set, so findViewById
 * works inside them.
 */
package com.chat.base.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;
import com.chat.base.act.WKWebViewActivity;

import util.ToastHelper;

/**
 * Base of the app's screens. onCreate builds the screen from the binding, then calls setTitle (when the
 * layout holds the base title bar), initView and initListener.
 */
public abstract class WKBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB wkVBinding;
    public Dialog loadingPopup;

    protected abstract VB getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wkVBinding = getViewBinding();
        setContentView(wkVBinding.getRoot());
        loadingPopup = new Dialog(this);
        loadingPopup.setContentView(new ProgressBar(this));
        // Because the dialog is not cancelable, back or an outside tap can't close it while it
        // shows.
        loadingPopup.setCancelable(false);
        // The title view is looked up after setContentView; it is null on layouts without the base
        // title bar, and then setTitle is skipped.
        TextView titleTv = findViewById(R.id.titleCenterTv);
        if (titleTv != null) {
            setTitle(titleTv);
        }
        initView();
        initListener();
    }

    /** Fills the base title bar: the screen's label as title, the back arrow closes the screen. */
    public void setTitle(TextView titleTv) {
        titleTv.setText(getTitle());
        View back = findViewById(R.id.titleBackLayout);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity goes away keeps a showing dialog from leaking its window.
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        super.onDestroy();
    }

    /** The extra as T, or null when it is absent or of another type. */
    @SuppressWarnings("deprecation")
    public <T extends Parcelable> T getParcelableExtraSafe(Intent intent, String key, Class<T> clazz) {
        try {
            // API 33 and up has the typed getter; older versions read the extra untyped and check
            // its class, so a wrong type gives null rather than a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return intent.getParcelableExtra(key, clazz);
            }
            Parcelable value = intent.getParcelableExtra(key);
            return clazz.isInstance(value) ? clazz.cast(value) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void showToast(String msg) {
        // showToast and showSuccessToast differ only in the kind number passed to ToastHelper.
        ToastHelper.instance.show(2, msg);
    }

    public void showSuccessToast(String msg) {
        ToastHelper.instance.show(1, msg);
    }

    public void showWebView(String url) {
        startActivity(new Intent(this, WKWebViewActivity.class).putExtra("url", url));
    }
}
