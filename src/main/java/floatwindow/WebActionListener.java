/*
 * Handles the toolbar clicks of WebContainerActivity, choosing the work by an action code fixed at
 * construction. Code 0 moves the shared web view from the activity into the FixedFloatWindow held
 * in FloatWindowHolder.state, creating the window on first use and adding it to the window
 * manager. Codes 1 and 2 hand off to static handlers on the activity, and any other code closes
 * the activity after notifying the shared state. Together with the larger button in
 * FixedFloatWindow this forms a two-way hand-over, each side setting state.mode and detaching the
 * web view before the other side takes it.
 */
package floatwindow;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.FloatWindowWebAttacher;

import app.dispatch.PostedTask;

import com.chat.base.config.AccountConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.floating.fixed.WebContainerActivity;
import com.chat.base.window.WindowRootLayout;

import a6.TouchDragListener;
import kc.DelayedActivityTask;
import na.FloatWindowState;
import o6.WindowCallback;

public final class WebActionListener implements View.OnClickListener {
    public final int action;
    public final WebContainerActivity activity;

    /**
     * Both constructors only store the activity and the action code; the switch here stores the
     * same values for every code.
     */
    public WebActionListener(WebContainerActivity activity, int action) {
        this.action = action;
        switch (action) {
            case 3:
                {
                    FloatWindowState state = FloatWindowHolder.state;
                    this.activity = activity;
                    return;
                }
            default:
                {
                    FloatWindowState state = FloatWindowHolder.state;
                    this.activity = activity;
                    return;
                }
        }
    }

    @Override
    public final void onClick(View view) {
        WebContainerActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    // Move the web page from the activity into the floating window
                    FloatWindowState state = FloatWindowHolder.state;
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: \u5f00\u59cb\u6267\u884c");
                    // One window instance is reused across switches; a new one gets a
                    // WindowCallback built with 28, and that non-null listener is what lets its
                    // minimize button act.
                    if (state.floatWindow == null) {
                        Log.d("FixedFloatHelper",
                                "showFloatWindowFromActivity: \u521b\u5efa\u65b0\u7684\u6d6e\u7a97\u5b9e\u4f8b");
                        Application application = activity.getApplication();
                        FixedFloatWindow created = new FixedFloatWindow(application);
                        state.floatWindow = created;
                        created.floatListener = new WindowCallback(28);
                    } else {
                        Log.d("FixedFloatHelper",
                                "showFloatWindowFromActivity: \u4f7f\u7528\u5df2\u5b58\u5728\u7684\u6d6e\u7a97\u5b9e\u4f8b");
                    }
                    // Mode 2 marks the page as living in the float window; it is reset to 1 if
                    // showing fails.
                    state.mode = 2;
                    Log.d("FixedFloatHelper",
                            "showFloatWindowFromActivity: \u79fb\u9664WebView\u4ece\u7236\u89c6\u56fe");
                    state.detachWebView();
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: \u51c6\u5907\u663e\u793a\u6d6e\u7a97");
                    FixedFloatWindow window = (FixedFloatWindow) state.floatWindow;
                    Log.d("FixedFloatHelper", "ResizeFloatWebWindow show: \u5f00\u59cb\u663e\u793a");
                    ViewGroup root = window.rootLayout;
                    if (root != null) {
                        // An empty root means the constructor's layout inflation failed, so
                        // showing is refused with an exception.
                        if (root.getChildCount() == 0) {
                            throw new IllegalArgumentException("WindowParams and view cannot be empty");
                        }
                        // An already visible window only has its params reapplied.
                        if (window.isShowing) {
                            window.updateLayout();
                        } else {
                            try {
                                // A root still attached to a parent is removed first, since the
                                // window manager rejects adding a view that already has one.
                                if (window.rootLayout.getParent() != null) {
                                    window.windowManager.removeViewImmediate(window.rootLayout);
                                }
                                window.windowManager.addView(window.rootLayout, window.windowParams);
                                // Set right after addView so that the updates scheduled from
                                // onWindowShow are actually posted.
                                window.isShowing = true;
                                TouchDragListener touchListener = window.touchListener;
                                if (touchListener != null) {
                                    touchListener.window = window;
                                    WindowRootLayout rootLayout = window.rootLayout;
                                    touchListener.rootView = rootLayout;
                                    if (rootLayout != null) {
                                        rootLayout.setOnTouchListener(touchListener);
                                        touchListener.rootView.post(new PostedTask(touchListener, 5));
                                    }
                                }
                                FixedFloatWindow linkedWindow = window.linkedWindow;
                                if (linkedWindow != null) {
                                    linkedWindow.onWindowShow();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The window could not be shown, as without the overlay
                                // permission: the page goes back into the activity, which stays.
                                state.mode = 1;
                                activity.wkVBinding.webContainer.addView(state.webView);
                                return;
                            }
                        }
                    }
                    Log.d("FixedFloatHelper", "ResizeFloatWebWindow show: \u663e\u793a\u8c03\u7528\u5b8c\u6210");
                    // Does nothing without a web view.
                    window.requestWebFocus();
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: webWindow.show()\u8c03\u7528\u5b8c\u6210");
                    // The 100 ms and 200 ms delays run the two follow-up tasks in that order after
                    // the window has been added, with need_recover stored as true in between.
                    new Handler(Looper.getMainLooper()).postDelayed(new FloatWindowWebAttacher(2), 100L);
                    ConfigStore.getInstance().putBoolean(AccountConfig.getUserKey() + "_float_window_need_recover", true);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(activity, 2), 200L);
                    return;
                }
            case 1:
                WebContainerActivity.onPrimaryActionClick(activity);
                return;
            case 2:
                WebContainerActivity.onSecondaryActionClick(activity);
                return;
            default:
                {
                    // Any other code, such as 3, tells the shared state the activity is closing
                    // and then finishes it.
                    FloatWindowHolder.state.onActivityClose();
                    activity.finish();
                    return;
                }
        }
    }

    public WebActionListener(WebContainerActivity activity, int action, boolean unused) {
        this.action = action;
        this.activity = activity;
    }
}
