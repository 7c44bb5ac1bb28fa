/*
 * Puts a single Album row over ScanHost's screen; the picked list is handed to a
 * CallbackDispatcher tagged 26 through onSelected.
 */
package com.chat.scan;

import android.os.Bundle;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import com.chat.base.glide.ChooseResult;

/** The QR scan screen: the album control picks a picture whose QR code is read (no camera preview). */
public class WKScanActivity extends host.ScanHost {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        // A new dispatcher is created for every pick result.
        b.row("Album", v -> ChooseResult.pick(this, list -> new CallbackDispatcher(this, 26).onSelected(list)));
        setContentView(b.root);
    }
}
