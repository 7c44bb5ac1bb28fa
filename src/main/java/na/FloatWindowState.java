/*
 * Owns the single web view and floating window a page moves between, plus a mode number.
 * Minimizing keeps both; either close path destroys the view and sets mode 0, and a close from the
 * window also writes the stored recovery flag.
 */
package na;

import android.view.ViewGroup;

import com.chat.base.config.AccountConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.jsbrigde.BridgeWebView;

import floatwindow.FixedFloatWindow;

/**
 * The web page that moves between WebContainerActivity and the floating window: the one web view, the one
 * window, and where the page is (mode 1 full screen, 2 floating window, 3 minimized, 0 none).
 */
public class FloatWindowState {
    public BridgeWebView webView;
    public Object floatWindow;
    public int mode;

    /** Takes the web view out of the activity's or the window's container, so it can be added elsewhere. */
    public void detachWebView() {
        // A null view, or a parent that is not a ViewGroup, makes this a no-op.
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    /** The window goes away; the page and the window are kept, so opening the web container shows the page again. */
    public void minimize() {
        // mode becomes 3 even when no window exists.
        if (floatWindow != null) {
            ((FixedFloatWindow) floatWindow).hide();
        }
        mode = 3;
    }

    /** The page was closed in the window: the web view is released and nothing is left to restore. */
    public void onWindowClose() {
        onActivityClose();
        // The key is per user, the current user key followed by "_float_window_need_recover", and
        // false is written under it.
        ConfigStore.getInstance().putBoolean(AccountConfig.getUserKey() + "_float_window_need_recover", false);
    }

    /** The page was closed: the web view is released, the next web container starts a new one. */
    public void onActivityClose() {
        if (webView != null) {
            // The view leaves its parent before destroy, and the field is nulled so that a
            // repeated close only resets mode; floatWindow is left as it is.
            detachWebView();
            webView.destroy();
            webView = null;
        }
        mode = 0;
    }
}
