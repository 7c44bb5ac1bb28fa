/*
 * Shows a panel with an error-logs title row and a close row. Tapping close passes the click to a
 * MultiCallback of kind 0 bound to this activity.
 */
package com.chat.uikit.setting;

import android.app.Activity;
import android.os.Bundle;
import app.callback.MultiCallback;
import app.ui.PanelBinding;
import com.chat.uikit.R;

public class ErrorLogsActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        b.row(getString(R.string.error_logs), null);
        b.row(getString(R.string.close), v -> new MultiCallback(this, 0).onClick());
        setContentView(b.root);
    }
}
