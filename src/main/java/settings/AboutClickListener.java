/*
 * Dispatches clicks on the about screen by action code. Codes 0, 1 and 2 each open a fixed page in
 * the activity's web view. Any other code starts a version check, and its result is handled by a
 * VersionCheckCallback bound to this activity.
 */
package settings;

import android.view.View;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.VersionChecker;
import com.chat.uikit.setting.WKAboutActivity;

import versioncheck.VersionCheckCallback;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final WKAboutActivity activity;

    public AboutClickListener(WKAboutActivity wKAboutActivity, int action) {
        this.action = action;
        this.activity = wKAboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WKBaseActivity activity = this.activity;
        // Codes outside 0 to 2 all fall through to the version check, so a new code needs its own
        // case added above the default.
        switch (this.action) {
            case 0:
                activity.showWebView("https://beian.miit.gov.cn/#/home");
                return;
            case 1:
                activity.showWebView("https://app.example/privacy.html");
                return;
            case 2:
                activity.showWebView("https://app.example/terms.html");
                return;
            default:
                VersionChecker.instance.checkVersion(true, new VersionCheckCallback(activity, true, 2));
                return;
        }
    }
}
