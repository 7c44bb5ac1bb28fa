package appupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chat.base.entity.AppVersion;
import com.chat.uikit.R;

/** Offers the download of a newer app version. */
public class UpdateManager {
    public static final UpdateManager instance = new UpdateManager();

    public void showUpdateDialog(Context context, AppVersion appVersion) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.new_version, appVersion.app_version))
                .setMessage(appVersion.update_desc)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.download, (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.download_url))))
                .show();
    }
}
