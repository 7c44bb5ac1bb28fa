/*
 * Shows a file's name and, on Save, copies the file into the app's own Downloads directory. Save
 * requests write permission under request code 1. The result goes to a MultiTypeDelegate, and
 * onGranted does the copy when it is called.
 */
package com.chat.uikit.chat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import app.chat.delegate.MultiTypeDelegate;
import app.ui.PanelBinding;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import util.ToastHelper;

/** A file (extra "path"): its name, and Save, which asks for the storage permission first. */
public class FileDetailActivity extends base.BaseActivity {
    public File saved;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        b.row(new File(getIntent().getStringExtra("path")).getName(), null);
        b.row("Save", v -> requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1));
        setContentView(b.root);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, which a cancelled request gives, counts as denied; otherwise only
        // the first entry is checked.
        new MultiTypeDelegate(this, 0).onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    public void onGranted() {
        File file = new File(getIntent().getStringExtra("path"));
        // The copy keeps the file's name in the app-specific Downloads directory and overwrites
        // any file of that name already there.
        saved = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getName());
        try {
            Files.copy(file.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ToastHelper.instance.show("Saved to " + saved);
        } catch (Exception e) {
            // On any failure, saved goes back to null and no toast is shown.
            saved = null;
        }
    }
}
