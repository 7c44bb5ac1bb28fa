/*
 * Shows the single BridgeWebView kept in FloatWindowHolder.state at full screen. initView creates
 * that view on first use and hides any floating window. It then takes the view out of where it
 * was, sets the state's mode, places the view in the page and points its progress and page
 * callbacks at this screen. The four buttons get WebActionListener objects by index. Back and
 * forward go through the static helpers, which run the page callback after navigating.
 */
package com.chat.base.floating.fixed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.base.R;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.jsbrigde.BridgeWebView;

import floatwindow.FixedFloatWindow;
import floatwindow.FloatWindowHolder;
import floatwindow.WebActionListener;
import floatwindow.WebContainerCallback;
import na.FloatWindowState;
import p4.WebContainerBinding;

/**
 * The full-screen web page (extra "url"). It shows the one shared web view, which can move to the floating
 * window and back; coming back from the window (extra "from_window") it grows from the window's rectangle.
 */
public class WebContainerActivity extends WKBaseActivity<WebContainerBinding> {
    public BridgeWebView webView;

    @Override
    protected WebContainerBinding getViewBinding() {
        return new WebContainerBinding(getLayoutInflater().inflate(R.layout.act_web_container, null));
    }

    @Override
    public void initView() {
        FloatWindowState state = FloatWindowHolder.state;
        String url = getIntent().getStringExtra("url");
        if (state.webView == null) {
            // The view is built on the application rather than this activity, so it can stay in
            // the shared state after the screen ends; a new view opened without a URL loads
            // webBaseUrl.
            state.webView = new BridgeWebView(getApplication());
            if (url == null) {
                url = AppConfig.webBaseUrl;
            }
        }
        // A floating window is hidden while the page is shown at full screen.
        if (state.floatWindow != null) {
            ((FixedFloatWindow) state.floatWindow).hide();
        }
        // This comes before addView, which throws when the view still has a parent.
        state.detachWebView();
        state.mode = 1;
        webView = state.webView;
        wkVBinding.webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // These overwrite the callbacks of the view's previous owner, so its events reach this
        // screen from now on.
        webView.onProgress = new WebContainerCallback(this, 0);
        webView.onPageFinished = new WebContainerCallback(this, 1);
        // Loading is skipped when the view already shows that URL, so coming back from the window
        // keeps the page and its history instead of reloading.
        if (!TextUtils.isEmpty(url) && !url.equals(webView.getUrl())) {
            webView.loadUrl(url);
        }
        // The page callback runs once here, so it fires even when no load starts.
        webView.onPageFinished.invoke(url);
        if (getIntent().getBooleanExtra("from_window", false)) {
            View page = wkVBinding.webContainer;
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            float screenHeight = getResources().getDisplayMetrics().heightPixels;
            // With the pivot at the top-left, the translation puts the page's corner on the
            // window's corner.
            page.setPivotX(0);
            page.setPivotY(0);
            page.setTranslationX(getIntent().getIntExtra("window_x", 0));
            page.setTranslationY(getIntent().getIntExtra("window_y", 0));
            // For example, a 360 px window on a 1080 px wide screen gives scaleX 1/3. Missing
            // extras default to the screen size, which gives scale 1. The animation then grows the
            // page to full size in 250 ms.
            page.setScaleX(getIntent().getIntExtra("window_width", (int) screenWidth) / screenWidth);
            page.setScaleY(getIntent().getIntExtra("window_height", (int) screenHeight) / screenHeight);
            page.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(250).start();
        }
    }

    @Override
    public void initListener() {
        // Listener indexes 0 to 3 go with the float, back, forward and close buttons, in that
        // order.
        wkVBinding.floatButton.setOnClickListener(new WebActionListener(this, 0));
        wkVBinding.backButton.setOnClickListener(new WebActionListener(this, 1));
        wkVBinding.forwardButton.setOnClickListener(new WebActionListener(this, 2));
        wkVBinding.closeButton.setOnClickListener(new WebActionListener(this, 3));
    }

    public static void onPrimaryActionClick(WebContainerActivity activity) {
        // Back is taken only when history allows; the page callback runs with the current URL
        // either way.
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        }
        activity.webView.onPageFinished.invoke(activity.webView.getUrl());
    }

    public static void onSecondaryActionClick(WebContainerActivity activity) {
        if (activity.webView.canGoForward()) {
            activity.webView.goForward();
        }
        activity.webView.onPageFinished.invoke(activity.webView.getUrl());
    }

    /**
     * All seven accessors return the same binding, typed as Object.
     */
    public static Object getHideProgressBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getShowProgressBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getSetProgressBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getBackEnabledBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getBackDisabledBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getForwardEnabledBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }

    public static Object getForwardDisabledBinding(WebContainerActivity activity) {
        return activity.wkVBinding;
    }
}
