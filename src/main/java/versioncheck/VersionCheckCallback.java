/*
 * Compares the server's version string with the installed version name. When they differ and a
 * download URL exists, UpdateManager opens the update dialog. Otherwise only a manual check shows
 * the up-to-date toast, and an automatic check stays silent.
 */
package versioncheck;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.VersionCallback;
import com.chat.base.entity.AppVersion;
import com.chat.uikit.R;

import appupdate.UpdateManager;

/** Reply of a version check: a newer version opens the update dialog, else a manual check says so. */
public class VersionCheckCallback implements VersionCallback {
    public final WKBaseActivity activity;
    public final boolean manual;
    public final int kind;

    public VersionCheckCallback(WKBaseActivity activity, boolean manual, int kind) {
        this.activity = activity;
        this.manual = manual;
        this.kind = kind;
    }

    @Override
    public void onVersion(AppVersion appVersion) {
        // Stays empty if the package lookup fails, so any non-empty server version then counts as
        // different.
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The versions are compared as plain strings, not ordered: installed 1.2.0 and server
        // 1.1.9 still open the dialog.
        if (appVersion != null && !TextUtils.isEmpty(appVersion.download_url) && !appVersion.app_version.equals(versionName)) {
            UpdateManager.instance.showUpdateDialog(activity, appVersion);
        } else if (manual) {
            activity.showSuccessToast(activity.getString(R.string.is_new_version));
        }
    }
}
