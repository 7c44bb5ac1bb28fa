/*
 * Acts as both the version-check callback and the menu-item listener for the settings screen. For
 * version results, action 0 compares the server's version with the installed versionName and shows
 * either an up-to-date toast or the update dialog. Any other action passes the result to
 * SettingActivity.onVersionResult. Menu clicks are forwarded to SettingActivity.onMenuItemClick
 * whatever the action code.
 */
package settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.chat.base.common.VersionCallback;
import com.chat.base.entity.AppVersion;
import com.chat.uikit.R;
import com.chat.uikit.setting.SettingActivity;

import appupdate.UpdateManager;

import dialogs.OnMenuItemClickListener;

public final class SettingListener implements VersionCallback, OnMenuItemClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override // com.chat.base.common.VersionCallback
    public void onVersion(AppVersion appVersion) {
        SettingActivity settingActivity = this.activity;
        switch (this.action) {
            case 0:
                String versionName = "";
                PackageManager packageManager = settingActivity.getPackageManager();
                // If the package lookup throws, versionName stays as the empty string and the
                // comparison below runs against it.
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(settingActivity.getPackageName(), 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                    } else {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // Worked cases: a null result or an empty download_url gives the up-to-date toast.
                // With installed "2.1.0" and a server "2.1.0" that has a URL, the toast is also
                // shown. A server "2.2.0" with a URL opens the update dialog. The comparison is
                // plain string equality, not an ordering, so any different string counts as an
                // update.
                if (appVersion == null || TextUtils.isEmpty(appVersion.download_url) || appVersion.app_version.equals(versionName)) {
                    settingActivity.showSuccessToast(settingActivity.getString(R.string.is_new_version));
                    return;
                } else {
                    UpdateManager.instance.showUpdateDialog(settingActivity, appVersion);
                    return;
                }
            default:
                SettingActivity.onVersionResult(settingActivity, appVersion);
                return;
        }
    }

    @Override // dialogs.OnMenuItemClickListener
    public void onClick(int i10) {
        SettingActivity.onMenuItemClick(this.activity, i10);
    }
}
