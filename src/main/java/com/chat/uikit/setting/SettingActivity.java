/*
 * Offers a manual update check, a row that shows the newest version, and a menu of the other
 * settings screens. initView runs a quiet check through SettingListener kind 1, and
 * onVersionResult fills or clears the version row. Menu choices reach onMenuItemClick, which opens
 * the screen at that index of MENU.
 */
package com.chat.uikit.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.VersionChecker;
import com.chat.base.entity.AppVersion;
import com.chat.uikit.R;

import settings.SettingListener;

/** Settings: the update check, the newest version, and a menu of the other settings screens. */
public class SettingActivity extends WKBaseActivity<PanelBinding> {
    /**
     * The order must match the items of R.array.setting_menu, because the chosen index is used
     * directly as a position here; an index past 3 throws.
     */
    static final Class<?>[] MENU = {SecureActivity.class, LockSettingActivity.class, MsgNoticesSettingActivity.class, WKAboutActivity.class};
    public TextView newVersionTv;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row(getString(R.string.check_update), v -> VersionChecker.instance.checkVersion(true, new SettingListener(this, 0)));
        // Starts blank and is filled by onVersionResult; it must exist before the quiet check
        // below starts.
        newVersionTv = wkVBinding.row("", null);
        wkVBinding.row(getString(R.string.more_settings), v -> new AlertDialog.Builder(this)
                .setItems(getResources().getStringArray(R.array.setting_menu), (dialog, which) -> new SettingListener(this, 1).onClick(which))
                .show());
        // The quiet check passes false and uses listener kind 1, the same kind that the menu
        // clicks use.
        VersionChecker.instance.checkVersion(false, new SettingListener(this, 1));
    }

    public static void onVersionResult(SettingActivity activity, AppVersion appVersion) {
        // A null appVersion clears the row.
        activity.newVersionTv.setText(appVersion == null ? "" : activity.getString(R.string.newest_version, appVersion.app_version));
    }

    public static void onMenuItemClick(SettingActivity activity, int index) {
        activity.startActivity(new Intent(activity, MENU[index]));
    }
}
