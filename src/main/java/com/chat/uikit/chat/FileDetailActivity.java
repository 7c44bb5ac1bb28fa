package com.chat.uikit.chat;

import android.os.Environment;
import java.io.File;
import java.nio.file.Files;

public class FileDetailActivity extends base.BaseActivity {
    public File saved;

    public void onGranted() {
        File file = new File(getIntent().getStringExtra("path"));
        saved = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getName());
        try {
            Files.copy(file.toPath(), saved.toPath());
        } catch (Exception e) {
            saved = null;
        }
    }
}
