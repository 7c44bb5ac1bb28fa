/*
 * Moves the shared BridgeWebView from the global FloatWindowState into the floating window's
 * container and reroutes its page callbacks to the window.
 */
package androidx.camera.camera2.internal;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.base.jsbrigde.BridgeWebView;

import floatwindow.FixedFloatWindow;
import floatwindow.FloatWindowHolder;
import na.FloatWindowState;

/** kind 2: puts the page into the floating window once it is shown; its page events then go to the window. */
public final class FloatWindowWebAttacher implements Runnable {
    public final int kind;

    public FloatWindowWebAttacher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        FloatWindowState state = FloatWindowHolder.state;
        FixedFloatWindow window = (FixedFloatWindow) state.floatWindow;
        BridgeWebView web = state.webView;
        // Returns without change unless kind is 2, the state's mode is 2, and the window, page and
        // container all exist.
        if (kind != 2 || state.mode != 2 || window == null || web == null || window.webContainer == null) {
            return;
        }
        state.detachWebView();
        window.webView = web;
        window.webContainer.addView(web, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        web.onProgress = null;
        web.onPageFinished = url -> {
            window.onPageFinished(web, (String) url);
            return null;
        };
        // A page that already has a URL may have finished loading before the new callback was set,
        // so the window is told now rather than waiting for an event that may not come.
        if (web.getUrl() != null) {
            window.onPageFinished(web, web.getUrl());
        }
        window.requestWebFocus();
    }
}
