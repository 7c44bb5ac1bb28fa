package com.chat.uikit.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;
import app.callback.MultiCallback;
import app.ui.PanelBinding;
import com.chat.uikit.R;

/** My info: the sex row opens the sex picker. */
public class MyInfoActivity extends Activity {
    public int sex = -1;
    public TextView sexTv;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        sexTv = b.row(getString(R.string.sex), v -> new AlertDialog.Builder(this)
                .setItems(R.array.sex_items, (d, which) -> new MultiCallback(this, 0).onSelect(which)).show());
        setContentView(b.root);
    }

    public void showSex(int sex) {
        this.sex = sex;
        sexTv.setText(getResources().getStringArray(R.array.sex_items)[sex == 1 ? 0 : 1]);
    }
}
