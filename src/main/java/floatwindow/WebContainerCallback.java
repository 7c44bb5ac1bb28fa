/*
 * Updates the WebContainerActivity toolbar from web view callbacks, with kind choosing the job: 0
 * tracks load progress and any other value refreshes the back and forward buttons. Each branch
 * reaches the views through the activity's static binding accessors and always returns null.
 */
package floatwindow;

import android.view.View;
import android.webkit.WebView;

import com.chat.base.floating.fixed.WebContainerActivity;

import p4.WebContainerBinding;
import t4.ActionCallback;

public final class WebContainerCallback implements ActionCallback {
    public final WebContainerActivity activity;
    public final int kind;

    public WebContainerCallback(WebContainerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object newProgress) {
        switch (this.kind) {
            case 0:
                {
                    // Progress update: hide the bar once loading is complete
                    int progress = (Integer) newProgress;
                    WebContainerActivity activity = this.activity;
                    if (progress > 99) {
                        ((WebContainerBinding) WebContainerActivity.getHideProgressBinding(activity)).progressBar.setVisibility(View.GONE);
                    } else {
                        ((WebContainerBinding) WebContainerActivity.getShowProgressBinding(activity)).progressBar.setVisibility(View.VISIBLE);
                        ((WebContainerBinding) WebContainerActivity.getSetProgressBinding(activity)).progressBar.setProgress(progress);
                    }
                    return null;
                }
            default:
                {
                    // Navigation state update: dim back/forward when unavailable
                    WebContainerActivity activity = this.activity;
                    WebView webView = activity.webView;
                    if (webView != null && webView.canGoBack()) {
                        ((WebContainerBinding) WebContainerActivity.getBackEnabledBinding(activity)).backButton.setAlpha(1.0F);
                    } else {
                        ((WebContainerBinding) WebContainerActivity.getBackDisabledBinding(activity)).backButton.setAlpha(0.3F);
                    }
                    WebView webView1 = activity.webView;
                    if (webView1 != null && webView1.canGoForward()) {
                        ((WebContainerBinding) WebContainerActivity.getForwardEnabledBinding(activity)).forwardButton.setAlpha(1.0F);
                    } else {
                        ((WebContainerBinding) WebContainerActivity.getForwardDisabledBinding(activity)).forwardButton.setAlpha(0.3F);
                    }
                    return null;
                }
        }
    }
}
