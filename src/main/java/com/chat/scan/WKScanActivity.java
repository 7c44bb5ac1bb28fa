package com.chat.scan;

import android.content.Intent;
import android.os.Bundle;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The QR scan screen: the album control picks a picture whose QR code is read (no camera preview). */
public class WKScanActivity extends host.ScanHost {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        b.row("Album", v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        setContentView(b.root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) return;
        File file = new File(getCacheDir(), "scan.img");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            return;
        }
        new CallbackDispatcher(this, 26).onSelected(new ArrayList<>(List.of(new ChooseResult(file.getPath(), ChooseResultModel.image))));
    }
}
